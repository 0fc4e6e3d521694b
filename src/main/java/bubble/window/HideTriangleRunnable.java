package bubble.window;

public final class HideTriangleRunnable
implements Runnable {
    public final BubbleWindow window;

    public HideTriangleRunnable(final BubbleWindow bubbleWindow) {
        this.window = bubbleWindow;
    }

    @Override
    public final void run() {
        final BubbleWindow window = this.window;
        final int zero = BubbleWindow.ZERO;
        // GONE removes the triangle from layout, not just from view.
        window.getTriangleIndicatorView().setVisibility(8);
    }
}

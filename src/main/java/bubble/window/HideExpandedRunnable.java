package bubble.window;

public final class HideExpandedRunnable
implements Runnable {
    public final BubbleWindow window;

    public HideExpandedRunnable(final BubbleWindow bubbleWindow) {
        this.window = bubbleWindow;
    }

    @Override
    public final void run() {
        final BubbleWindow window = this.window;
        final int zero = BubbleWindow.ZERO;
        // GONE hides the expanded view and also frees its layout space.
        window.getExpandedView().setVisibility(8);
    }
}

package app.ui.touch;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Mimics the Android {@link android.view.View.OnClickListener} with
 * the addition of invoking the listener multiple times while the
 * button is held down.
 */
public class RepeatTouchListener implements View.OnTouchListener {

    /**
     * Milliseconds before the first repeat; the first click itself fires on touch down.
     */
    public int initialDelay;
    public final int repeatInterval;
    public final View.OnClickListener clickListener;

    public Handler handler = new Handler();
    public View pressedView;

    /**
     * @param initialDelay  time before the click action is repeated, in
     *                      milliseconds.
     * @param repeatInterval  action is repeated at N milliseconds.
     * @param clickListener click listener.
     */
    public RepeatTouchListener(int initialDelay, int repeatInterval, View.OnClickListener clickListener) {
        // Zero is accepted for both delays; only negative values are rejected.
        if (initialDelay < 0 || repeatInterval < 0)
            throw new IllegalArgumentException("negative interval");

        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        this.clickListener = clickListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Clearing any pending repeat first keeps a second ACTION_DOWN from leaving two
                // repeat chains running at once.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, initialDelay);
                pressedView = view;
                view.setPressed(true);
                clickListener.onClick(view);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);
                pressedView.setPressed(false);
                pressedView = null;
                return true;
        }

        // Other actions, such as ACTION_MOVE, are not consumed.
        return false;
    }

    public Runnable repeatRunnable = new Runnable() {
        public void run() {
            if (pressedView.isEnabled()) {
                // The next repeat is posted before the click, so a listener that disables the view
                // stops the chain on the following run.
                handler.postDelayed(this, repeatInterval);
                clickListener.onClick(pressedView);
            } else {
                // if the view was disabled by the clickListener,
                // remove the callback.
                handler.removeCallbacks(repeatRunnable);
                pressedView.setPressed(false);
                pressedView = null;
            }
        }
    };
}

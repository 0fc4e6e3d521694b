/*
 * Wraps WindowManager for the bubble. addView creates an overlay window with the given size and
 * touchability, moveView and setTouchable change an existing window in place, and removeView takes
 * it off. moveView and setTouchable read the view's current WindowManager.LayoutParams, so they
 * work only on views that have already been added to a window manager.
 */
package app.bubble.window;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

/**
 * Adds the bubble's views to the screen as accessibility overlay windows, which the owning
 * accessibility service may show over other apps. Positions are top-left corners in pixels.
 */
public final class WindowHelper {
    public final WindowManager windowManager;

    public WindowHelper(Context context) {
        this.windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * A window that is not touchable lets every touch through to the app below it.
     */
    public void addView(View view, int width, int height, boolean touchable) {
        // FLAG_NOT_FOCUSABLE keeps key input with the app beneath, and FLAG_LAYOUT_NO_LIMITS lets
        // the window be placed partly off screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                PixelFormat.TRANSLUCENT);
        // With this gravity, x and y count from the top start corner of the screen.
        params.gravity = Gravity.TOP | Gravity.START;
        setTouchableFlag(params, touchable);
        windowManager.addView(view, params);
    }

    public void moveView(View view, int x, int y) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        params.x = x;
        params.y = y;
        // updateViewLayout must be given the view's own params; for a view that was never added it
        // throws.
        windowManager.updateViewLayout(view, params);
    }

    /**
     * The expanded bubble takes the touches on its window; the collapsed one lets them through.
     */
    public void setTouchable(View view, boolean touchable) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) view.getLayoutParams();
        setTouchableFlag(params, touchable);
        windowManager.updateViewLayout(view, params);
    }

    public void removeView(View view) {
        windowManager.removeView(view);
    }

    private static void setTouchableFlag(WindowManager.LayoutParams params, boolean touchable) {
        if (touchable) {
            // Only this one bit is set or cleared, so the other flags stay as they are, and
            // repeating either call changes nothing.
            params.flags &= ~WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        } else {
            params.flags |= WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        }
    }
}

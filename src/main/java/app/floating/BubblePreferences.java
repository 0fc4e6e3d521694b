package app.floating;

import android.content.SharedPreferences;
import android.graphics.PointF;

public final class BubblePreferences {
    public final SharedPreferences prefs;
    public PointF loadBubblePosition() {
        // A missing key reads as 0, so a position never saved loads as (0, 0).
        final float x = prefs.getFloat("BUBBLE_X_POS", 0.0f);
        final float y = prefs.getFloat("BUBBLE_Y_POS", 0.0f);
        return new PointF(x, y);
    }

    /**
     * Keeps the top-left corner of the icon where the bubble settled, for its next start.
     */
    public void saveBubblePosition(float x, float y) {
        prefs.edit().putFloat("BUBBLE_X_POS", x).putFloat("BUBBLE_Y_POS", y).apply();
    }

    public BubblePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

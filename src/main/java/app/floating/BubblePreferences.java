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

    public BubblePreferences(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}

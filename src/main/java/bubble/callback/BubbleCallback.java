/*
 * Link between the bubble states and the drag controller: activate hands over a TouchCallback and
 * the bubble's starting centre, deactivate ends the link, and onMoved reports new positions.
 */
package bubble.callback;

import android.graphics.Point;
import android.graphics.PointF;

public interface BubbleCallback {

    void onMoved(PointF position);

    void activate(TouchCallback callback, Point initBubblePosition);

    void deactivate();

    interface TouchCallback {

        void onExpand();

        void onDown(float xRatio, float yRatio);

        void onRelease(float xRatio, float yRatio);

        void onDrag(float x, float y);

        void onCollapse(float xRatio, float yRatio);

    }

}

package app.core;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

/** Whether a point on the screen falls on a view. */
public final class TouchBounds {
    private TouchBounds() {
    }

    public static boolean contains(Point point, View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight()).contains(point.x, point.y);
    }
}

package app.core;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * The layout parameters of a CoordinatorLayout's child: a copy of the child's, whose behavior and
 * height the caller changes before setting it back.
 */
public class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    public CoordinatorLayoutParams(CoordinatorLayout.LayoutParams source) {
        super(source);
        gravity = source.gravity;
    }
}

/*
 * Runs the same test as ViewVisibilityMapper: true only when the non-null view's visibility is 8,
 * View.GONE, and false for VISIBLE or INVISIBLE.
 */
package app.core;

import android.view.View;

public final class ViewVisibilityMapper2 extends ActivityStack implements UnaryFunction {
    public static final ViewVisibilityMapper2 INSTANCE = new ViewVisibilityMapper2();

    public ViewVisibilityMapper2() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks2.checkNotNull(view, 0);
        return CollectionUtils.intEquals(view.getVisibility(), 8);
    }
}

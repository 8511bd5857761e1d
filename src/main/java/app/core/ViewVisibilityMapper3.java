/*
 * Runs the same gone test as the other two mappers: a non-null view whose visibility equals 8,
 * View.GONE, yields true, and any other state yields false.
 */
package app.core;

import android.view.View;

public final class ViewVisibilityMapper3 extends ActivityStack implements UnaryFunction {
    public static final ViewVisibilityMapper3 INSTANCE = new ViewVisibilityMapper3();

    public ViewVisibilityMapper3() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks2.checkNotNull(view, 0);
        return CollectionUtils.intEquals(view.getVisibility(), 8);
    }
}

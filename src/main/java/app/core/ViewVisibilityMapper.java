/*
 * Reports whether a non-null view is gone by comparing its visibility with 8, Android's View.GONE;
 * a view that is only INVISIBLE yields false.
 */
package app.core;

import android.view.View;

public final class ViewVisibilityMapper extends ActivityStack implements UnaryFunction {
    public static final ViewVisibilityMapper INSTANCE = new ViewVisibilityMapper();

    public ViewVisibilityMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        View view = (View) obj;
        Checks2.checkNotNull(view, 0);
        return CollectionUtils.intEquals(view.getVisibility(), 8);
    }
}

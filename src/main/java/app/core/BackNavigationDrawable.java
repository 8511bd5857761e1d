package app.core;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

/**
 * A back arrow that points the way back in the activity's layout direction: mirrored right to left.
 */
public class BackNavigationDrawable extends InsetDrawable {
    public BackNavigationDrawable(Drawable arrow, Activity activity) {
        super(arrow, 0);
        setAutoMirrored(true);
        setLayoutDirection(activity.getResources().getConfiguration().getLayoutDirection());
    }
}

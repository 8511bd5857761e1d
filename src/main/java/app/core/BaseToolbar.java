/*
 * Adds nothing to androidx's Toolbar: each of its three constructors hands its arguments unchanged
 * to the matching Toolbar constructor.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;

/**
 * The app's toolbar: androidx's.
 */
public class BaseToolbar extends Toolbar {
    public BaseToolbar(Context context) {
        super(context);
    }

    public BaseToolbar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * defStyleAttr names the theme attribute that supplies default styling when the layout sets
     * none.
     */
    public BaseToolbar(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}

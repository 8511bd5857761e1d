package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * The floating button of a list, hidden while a selection is made.
 */
public class FloatingButton extends FloatingActionButton {
    public FloatingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setHidden(boolean hidden) {
        setVisibility(hidden ? View.GONE : View.VISIBLE);
    }

    public void setShown(boolean shown) {
        setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}

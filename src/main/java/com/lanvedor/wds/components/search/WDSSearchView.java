/*
 * Builds a horizontal row in code: a single-line EditText that takes the spare width, then an
 * ImageButton at its natural size; the setters change the button's icon and the field's hint.
 */
package com.lanvedor.wds.components.search;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

/** A search field with a trailing button. */
public class WDSSearchView extends LinearLayout {
    public final EditText inputField;
    public final ImageButton trailingButton;

    public WDSSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inputField = new EditText(context);
        inputField.setSingleLine(true);
        trailingButton = new ImageButton(context);
        // A width of 0 with weight 1 lets the field fill whatever space the button leaves.
        addView(inputField, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(trailingButton);
    }

    public void setTrailingButtonIcon(int drawableRes) {
        trailingButton.setImageResource(drawableRes);
    }

    public void setHint(int stringRes) {
        inputField.setHint(stringRes);
    }
}

package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of a screen with a text entry, which may show the emoji keyboard's popup over it.
 */
public class KeyboardPopupLayout extends LinearLayout {
    public boolean popupEnabled;

    public KeyboardPopupLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Subclasses the AppCompat image button without adding behaviour; both constructors only pass
 * their arguments on.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** The app's image button. */
public class WaImageButton extends AppCompatImageButton {
    public WaImageButton(Context context) {
        super(context);
    }

    /**
     * Layout inflation uses this one.
     */
    public WaImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

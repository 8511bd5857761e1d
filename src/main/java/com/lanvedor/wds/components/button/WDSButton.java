/*
 * A MaterialButton with two constructors, one for code and one for layout inflation, which passes
 * the XML attributes on to the parent.
 */
package com.lanvedor.wds.components.button;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.button.MaterialButton;

/** The design system's button, a material button. */
public class WDSButton extends MaterialButton {
    public WDSButton(Context context) {
        super(context);
    }

    public WDSButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

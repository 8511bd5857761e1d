package com.lanvedor.businessprofileedit;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The notice that the business's shop is turned off.
 */
public class ShopDisabledView extends FrameLayout {
    public ShopDisabledView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

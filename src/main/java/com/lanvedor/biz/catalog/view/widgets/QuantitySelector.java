package com.lanvedor.biz.catalog.view.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Picks the quantity of a product; it widens toward its counter view when the counter shows.
 */
public class QuantitySelector extends FrameLayout {
    public View counterView;

    /** The running width animation, or null. */
    public ValueAnimator widthAnimator;

    public QuantitySelector(Context context) {
        super(context);
    }

    public QuantitySelector(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

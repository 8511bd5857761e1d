/*
 * Drives the quantity selector's width frame by frame from an animator.
 */
package app.core;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import com.lanvedor.biz.catalog.view.widgets.QuantitySelector;

/**
 * Sets the width of the quantity selector to each value of its width animation.
 */
public class WidthAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final QuantitySelector quantitySelector;
    public final int startWidth;
    public final int endWidth;
    public final int kind;

    public WidthAnimatorListener(QuantitySelector quantitySelector, int startWidth, int endWidth, int kind) {
        this.quantitySelector = quantitySelector;
        this.startWidth = startWidth;
        this.endWidth = endWidth;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The selector must already have params, as it does once in a parent.
        ViewGroup.LayoutParams params = quantitySelector.getLayoutParams();
        // The animator must yield Integers, as ValueAnimator.ofInt does; other value types fail
        // this cast.
        params.width = (Integer) animation.getAnimatedValue();
        // Re-setting the params triggers layout at the new width.
        quantitySelector.setLayoutParams(params);
    }
}

/*
 * Fades the layout in: the animator's 0-to-1 value is applied as the view's alpha.
 */
package com.lanvedor.components;

import android.animation.ValueAnimator;
import android.content.Context;
import android.widget.LinearLayout;

/** Arrows that pulse to show a swipe's direction. */
public class AnimatingArrowsLayout extends LinearLayout {
    public final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);

    public AnimatingArrowsLayout(Context context) {
        super(context);
        // Each animation frame sets alpha to the current value, so the layout goes from
        // transparent to opaque. Nothing in this class starts the animator.
        animator.addUpdateListener(a -> setAlpha((Float) a.getAnimatedValue()));
    }
}

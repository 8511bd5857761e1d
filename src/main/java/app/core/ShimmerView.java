/*
 * Pulses its alpha between 1 and 0.4, one way per 800 ms, reversing forever until stop cancels the
 * animator.
 */
package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A loading placeholder that pulses while started. */
public class ShimmerView extends FrameLayout {
    private ObjectAnimator animator;

    public ShimmerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Made on the first start and reused after.
        if (animator == null) {
            animator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.4f);
            animator.setDuration(800);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
        }
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
        }
        // Cancel leaves alpha mid-pulse, so it is reset to fully opaque.
        setAlpha(1f);
    }
}

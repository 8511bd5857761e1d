package app.core;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

/**
 * A loading row of the orders hub, whose shimmer fades the row in and out.
 */
public class LoadingHolder extends ItemViewHolder {
    public final ValueAnimator shimmer;

    public LoadingHolder(View view) {
        super(view);
        shimmer = ObjectAnimator.ofFloat(view, View.ALPHA, 0.4f, 1f);
        shimmer.setRepeatCount(ValueAnimator.INFINITE);
        shimmer.setRepeatMode(ValueAnimator.REVERSE);
    }
}

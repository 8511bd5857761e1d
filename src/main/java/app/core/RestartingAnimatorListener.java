/*
 * Calls start again from each end callback, so the animation loops for as long as this listener
 * stays attached.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RestartingAnimatorListener extends AnimatorListenerAdapter {
    @Override
    public void onAnimationEnd(Animator animation) {
        Checks2.checkNotNullAt(animation, 0);
        super.onAnimationEnd(animation);
        animation.start();
    }
}

/*
 * Whichever of cancel or end arrives first removes this listener from the set held in animatorSet
 * and clears the field. A later callback then finds null and only clears it again.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

public final class AnimatorSetCleanupListener extends AnimatorListenerAdapter {
    public AnimatorSet animatorSet;

    @Override
    public void onAnimationCancel(Animator animator) {
        AnimatorSet set = animatorSet;
        if (set != null) {
            set.removeListener(this);
        }
        animatorSet = null;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        AnimatorSet set = animatorSet;
        if (set != null) {
            set.removeListener(this);
        }
        animatorSet = null;
    }
}

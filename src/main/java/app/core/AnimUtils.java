/*
 * Ties a call answer view's isAnimating flag to an animation through a listener, setting it true
 * when the animation starts and false when it ends.
 */
package app.core;

import android.view.animation.Animation;

import com.lanvedor.voipcalling.VoipCallAnswerCallView;

/** Keeps a view's isAnimating in step with its fade. */
public final class AnimUtils {
    private AnimUtils() {
    }

    public static void bindAnimation(Animation animation, VoipCallAnswerCallView view, int kind) {
        // Setting this listener replaces any listener the animation already had.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
                view.isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation a) {
                view.isAnimating = false;
            }

            // A repeat changes nothing, so the flag stays true while the animation keeps running.
            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
    }
}

package app.core;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/** The interpolators the screens' animations share. */
public final class AnimationInterpolators {
    /** A panel sliding in slows down as it arrives. */
    public static final Interpolator SLIDE_IN = new DecelerateInterpolator();

    private AnimationInterpolators() {
    }
}

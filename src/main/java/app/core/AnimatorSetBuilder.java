package app.core;

import androidx.transition.Fade;

/** A fade transition of its target views; the mode is Fade.IN (1), Fade.OUT (2) or both (3). */
public class AnimatorSetBuilder extends Fade {
    public AnimatorSetBuilder(int fadingMode) {
        super(fadingMode);
    }
}

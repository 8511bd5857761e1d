/*
 * At start the label gets its text and is shown with visibility 0 (View.VISIBLE), collapsed to
 * zero scale before the animator runs. At end the host's animating flag is cleared.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lanvedor.TextEmojiLabel;

public class TextLabelAnimatorListener extends AnimatorListenerAdapter {
    public final LabelHost host;
    public final TextEmojiLabel label;
    public final String text;

    public TextLabelAnimatorListener(TextEmojiLabel label, LabelHost host, String text) {
        this.host = host;
        this.label = label;
        this.text = text;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        host.animating = false;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        TextEmojiLabel view = label;
        view.setEmojiText(null, text);
        view.setVisibility(0);
        view.setScaleX(0.0f);
        view.setScaleY(0.0f);
    }
}

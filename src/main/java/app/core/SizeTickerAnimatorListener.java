/*
 * When a size-ticker animation ends, clears the view's animator and stores the final value and
 * color. It then applies that color as the text color and has the view rebuild its text.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lanvedor.storage.SizeTickerView;

public class SizeTickerAnimatorListener extends AnimatorListenerAdapter {
    public final SizeTickerView ticker;
    public final long value;
    public final int color;

    /**
     * Takes color before value, the reverse of the field order, so callers must pass the int
     * first.
     */
    public SizeTickerAnimatorListener(SizeTickerView ticker, int color, long value) {
        this.ticker = ticker;
        this.value = value;
        this.color = color;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SizeTickerView view = ticker;
        view.animator = null;
        view.value = value;
        view.color = color;
        view.setTextColor(color);
        view.updateText();
    }
}

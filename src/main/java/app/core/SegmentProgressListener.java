/*
 * Commits a finished segment animation to the progress bar. On end it clears the bar's animator
 * and stores the values array and index captured at construction.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lanvedor.components.SegmentedProgressBar;

public class SegmentProgressListener extends AnimatorListenerAdapter {
    public final SegmentedProgressBar progressBar;
    public final float[] values;
    public final int index;

    public SegmentProgressListener(SegmentedProgressBar progressBar, float[] values, int index) {
        this.progressBar = progressBar;
        // The array is kept by reference, so any change made to it after construction also reaches
        // the bar.
        this.values = values;
        this.index = index;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        SegmentedProgressBar bar = progressBar;
        bar.animator = null;
        bar.values = values;
        bar.index = index;
    }
}

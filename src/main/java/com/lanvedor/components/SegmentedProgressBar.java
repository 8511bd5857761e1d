/*
 * Draws one bar per status and animates the current one from empty to full. play sets up the
 * values array and starts an animator that fills the current segment. onDraw paints each entry of
 * values as the filled fraction of its segment.
 */
package com.lanvedor.components;

import app.core.SegmentProgressListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The status screen's progress: one segment a status, the watched ones full, the shown one filling
 * as it plays.
 */
public class SegmentedProgressBar extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ValueAnimator animator;
    public float[] values = new float[0];
    public int index;

    public SegmentedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the segment as playing for the duration; those before it are full, those after empty. */
    public void play(int segments, int segment, long duration) {
        // The previous animator is cancelled first, so its updates stop writing into the segments.
        if (animator != null) {
            animator.cancel();
        }
        // segment must lie in 0 to segments-1, since shown[segment] is indexed. For segments 4 and
        // segment 1, target is [1,1,0,0] and the shown values start as [1,0,0,0].
        float[] target = new float[segments];
        for (int i = 0; i < segments; i++) {
            target[i] = i <= segment ? 1f : 0f;
        }
        float[] shown = target.clone();
        shown[segment] = 0f;
        values = shown;
        index = segment;
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(duration);
        animator.addUpdateListener(update -> {
            // The update writes into the field's current array, which was set just above, so only
            // the playing segment changes as it fills.
            values[segment] = (Float) update.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new SegmentProgressListener(this, target, segment));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (values.length == 0) {
            return;
        }
        float gap = 4f;
        // The gaps are subtracted before dividing, e.g. a 100-pixel view with 4 segments gets (100
        // - 12) / 4 = 22 pixels each, and segment i starts at i * 26.
        float width = (getWidth() - gap * (values.length - 1)) / values.length;
        for (int i = 0; i < values.length; i++) {
            float left = i * (width + gap);
            paint.setColor(Color.LTGRAY);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
            paint.setColor(Color.WHITE);
            // The white part covers the segment's filled fraction over the light-grey track: 0
            // draws nothing and 1 covers the whole segment.
            canvas.drawRect(left, 0, left + width * values[i], getHeight(), paint);
        }
    }
}

/*
 * Forces a FrameLayout's height from its measured width.
 */
package com.lanvedor.biz.catalog.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A frame whose height is its width divided by `aspectRatio`.
 */
public class AspectRatioFrameLayout extends FrameLayout {
    /**
     * Defaults to 2, so the frame is twice as wide as it is tall.
     */
    public float aspectRatio = 2.0f;

    public AspectRatioFrameLayout(Context context) {
        super(context);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With width 600 and ratio 2 the height is 300. The cast truncates, and width 0 gives
        // height 0.
        int height = (int) (width / aspectRatio);
        // The parent's height spec is replaced with an EXACTLY spec, so the parent's height
        // constraint never applies.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}

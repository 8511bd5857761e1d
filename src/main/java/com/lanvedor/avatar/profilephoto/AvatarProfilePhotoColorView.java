/*
 * Draws one palette colour as a filled circle sized from two lazily read dimensions, size and
 * spacing. bind stores the colour item, copies its label and selected flag onto the view and asks
 * for a redraw. The view measures itself as a square. When selected, onDraw paints a dark grey
 * disc and then a smaller colour disc over it, so a ring shows.
 */
package com.lanvedor.avatar.profilephoto;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import app.core.AvatarBackgroundColorItem;
import app.core.AvatarColorViewSizeProvider;
import app.core.AvatarColorViewSpacingProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * One background colour of the palette: a solid circle, ringed when it is the chosen colour.
 */
public class AvatarProfilePhotoColorView extends View {
    /**
     * Read once, on first use, and reused by both onMeasure and onDraw.
     */
    public final Lazy size = LazyKt.lazy(new AvatarColorViewSizeProvider(this));
    public final Lazy spacing = LazyKt.lazy(new AvatarColorViewSpacingProvider(this));
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public AvatarBackgroundColorItem item;

    public AvatarProfilePhotoColorView(Context context) {
        super(context);
    }

    public void bind(AvatarBackgroundColorItem item) {
        this.item = item;
        setContentDescription(item.label);
        // Setting the selected flag here lets onDraw branch on isSelected() instead of reading
        // item.selected.
        setSelected(item.selected);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are ignored, so the side is always size plus spacing: size 40
        // and spacing 8 give a 48 by 48 view.
        int side = (int) ((Float) size.getValue() + (Float) spacing.getValue());
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = (Float) size.getValue() / 2f;
        // The width alone gives both coordinates of the centre, which holds because onMeasure
        // makes the view square.
        float center = getWidth() / 2f;
        if (isSelected()) {
            paint.setColor(Color.DKGRAY);
            canvas.drawCircle(center, center, radius, paint);
            // Shrinks the colour disc by half the spacing: size 40 and spacing 8 give a grey disc
            // of radius 20 under a colour disc of radius 16, a ring 4 wide.
            radius -= (Float) spacing.getValue() / 2f;
        }
        // Gray stands in until bind has supplied an item.
        paint.setColor(item == null ? Color.GRAY : item.color);
        canvas.drawCircle(center, center, radius, paint);
    }
}

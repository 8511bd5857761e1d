package com.lanvedor.avatar.profilephoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.core.AvatarPhotoBackgroundColorProvider;
import app.core.AvatarPhotoSizeProvider;
import app.core.AvatarProfileBackgroundColorProvider;
import app.core.AvatarProfileDimensionProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The avatar profile photo as it will look: the avatar in a circle of the chosen background colour
 * (the default colour until one is chosen), on the screen's backdrop.
 */
public class AvatarProfilePhotoImageView extends View {
    public final Lazy backdropColor = LazyKt.lazy(new AvatarPhotoBackgroundColorProvider(this));
    public final Lazy photoSize = LazyKt.lazy(new AvatarPhotoSizeProvider(this));
    public final Lazy defaultBackgroundColor = LazyKt.lazy(new AvatarProfileBackgroundColorProvider(this));
    public final Lazy dimension = LazyKt.lazy(new AvatarProfileDimensionProvider(this));
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Integer backgroundColor;
    public Bitmap photo;

    public AvatarProfilePhotoImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor((Integer) backdropColor.getValue());
    }

    /** Shows the avatar picture on the background colour (null for the default). */
    public void setPhoto(Bitmap photo, Integer backgroundColor) {
        this.photo = photo;
        this.backgroundColor = backgroundColor;
        invalidate();
    }

    /** The circle's colour: the chosen one, else the default. */
    public int circleColor() {
        return backgroundColor != null ? backgroundColor : (Integer) defaultBackgroundColor.getValue();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (float) (Float) dimension.getValue();
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        float half = (Float) photoSize.getValue() / 2f;
        paint.setColor(circleColor());
        canvas.drawCircle(centerX, centerY, half, paint);
        if (photo != null) {
            canvas.drawBitmap(photo, null, new RectF(centerX - half, centerY - half, centerX + half, centerY + half), null);
        }
    }
}

package com.lanvedor.components.button;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/** A clickable image that shows a thumbnail, such as a profile photo. */
public class ThumbnailButton extends AppCompatImageButton {
    public ThumbnailButton(Context context) {
        super(context);
    }

    public ThumbnailButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Subclasses the AppCompat image view with no behaviour of its own, offering the code and
 * layout-inflation constructors.
 */
package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The app's image view.
 */
public class WaImageView extends AppCompatImageView {
    public WaImageView(Context context) {
        super(context);
    }

    public WaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The app's text view.
 */
public class WaTextView extends AppCompatTextView {
    /** The locale the text is laid out for. */
    public app.core.AdsLocale locale = new app.core.AdsLocale();

    public WaTextView(Context context) {
        super(context);
    }

    public WaTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

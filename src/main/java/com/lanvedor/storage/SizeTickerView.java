package com.lanvedor.storage;

import android.animation.Animator;
import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** Shows a storage size, ticking to a new value in its colour. */
public class SizeTickerView extends AppCompatTextView {
    public Animator animator;
    public long value;
    public int color;

    public SizeTickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the value as a size. */
    public void updateText() {
        setText(Formatter.formatShortFileSize(getContext(), value));
    }
}

package com.lanvedor.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanvedor.WaTextView;
import com.lanvedor.w4y.R;

/**
 * A settings row with an icon and a text; subclasses give their own layout, which holds the views
 * with the ids settings_row_icon and settings_row_text. The row is laid out by initialize().
 */
public class SettingsRowIconText extends LinearLayout {
    public ImageView iconView;
    public WaTextView textView;

    public SettingsRowIconText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SettingsRowIconText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The layout of the row. */
    public int getLayout() {
        return R.layout.APKTOOL_DUMMYVAL_0x7f0e09b6;
    }

    /** Inflates the row's layout into it and finds its views. */
    public void initialize() {
        inflate(getContext(), getLayout(), this);
        iconView = findViewById(R.id.settings_row_icon);
        textView = findViewById(R.id.settings_row_text);
    }

    public ImageView getIconView() {
        return iconView;
    }

    public void setText(String text) {
        textView.setText(text);
    }
}

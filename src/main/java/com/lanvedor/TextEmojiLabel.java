package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text label that shows names and messages which may hold emoji. */
public class TextEmojiLabel extends WaTextView {
    public TextEmojiLabel(Context context) {
        super(context);
    }

    public TextEmojiLabel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the text; the platform draws its emoji. The first argument carries formatting extras
     * and may be null, in which case the text is shown as it is.
     */
    public void setEmojiText(Object formatting, CharSequence text) {
        setText(text);
    }

    /** Shows the label text; the first argument (a highlight) is not used by this label. */
    public void setLabelText(Object highlight, Object text) {
        setText(text == null ? null : text.toString());
    }

    /** Shows a row's text; the row, its label parts, the length cap and flag are not used here. */
    public void setEmojiText(app.core.ChatRow row, CharSequence text, java.util.List parts, int maxLength, boolean flag) {
        setText(text);
    }

    /** Takes away the side drawables. */
    public void clearDrawable() {
        setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    /** Caps the width: the given width, or the dimension when that is smaller or there is none. */
    public void applyMaxWidth(int width, int dimenRes) {
        int cap = getResources().getDimensionPixelSize(dimenRes);
        setMaxWidth(width > 0 ? Math.min(width, cap) : cap);
    }

    /** Gives the label the theme's primary text colour again. */
    public void applyDefaultColor() {
        android.util.TypedValue value = new android.util.TypedValue();
        if (getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, value, true) && value.resourceId != 0) {
            setTextColor(getContext().getColorStateList(value.resourceId));
        }
    }
}

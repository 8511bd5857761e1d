package com.lanvedor;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field. */
public class WaEditText extends AppCompatEditText {
    /** The area a touch must fall in to focus the field; null for all of it. */
    public android.graphics.Rect hitRect;

    public WaEditText(Context context) {
        super(context);
    }

    public WaEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turns typing on or off while the text stays readable: a disabled field takes no focus and
     * shows no cursor.
     */
    public void setInputEnabled(boolean enabled) {
        setFocusable(enabled);
        setFocusableInTouchMode(enabled);
        setCursorVisible(enabled);
        if (!enabled) {
            clearFocus();
        }
    }

    /** Empties the field. */
    public void clear() {
        setText("");
    }

    /** Hides the soft keyboard that this field shows. */
    public void dismissKeyboard() {
        ((android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindowToken(), 0);
    }

    /** Shows the soft keyboard for this field when show is set, else hides it. */
    public void showKeyboard(boolean show) {
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            keyboard.showSoftInput(this, 0);
        } else {
            dismissKeyboard();
        }
    }
}

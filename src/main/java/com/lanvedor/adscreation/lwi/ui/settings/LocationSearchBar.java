/*
 * An EditText that can be declared in layouts and can dismiss the on-screen keyboard when asked.
 */
package com.lanvedor.adscreation.lwi.ui.settings;

import android.content.Context;
import android.util.AttributeSet;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * The location search's text field; collapsing it hides the keyboard.
 */
public class LocationSearchBar extends EditText {
    /**
     * This two-argument constructor is the one layout inflation calls, so the field can be
     * declared in XML.
     */
    public LocationSearchBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void collapse() {
        InputMethodManager input = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        input.hideSoftInputFromWindow(getWindowToken(), 0);
    }
}

package com.lanvedor.biz;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.core.BusinessInputChangeListener;

/** A labelled text field of the business screens: its text, its hint, and a listener told each change. */
public class BusinessInputView extends LinearLayout {
    public final EditText text;
    /** Told the field's text after each change; none until set. */
    public BusinessInputChangeListener listener;

    public BusinessInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        text = new EditText(context);
        addView(text);
        text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onChanged(s.toString());
                }
            }
        });
    }

    public void setText(CharSequence value) {
        text.setText(value);
    }

    public void setHintText(String hint) {
        text.setHint(hint);
    }
}

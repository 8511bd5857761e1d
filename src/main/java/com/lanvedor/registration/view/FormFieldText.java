package com.lanvedor.registration.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of a profile form: its value (or, while empty, its hint) and an optional icon. The row
 * itself takes the clicks that open its editor; a locked row takes none.
 */
public class FormFieldText extends LinearLayout {
    public final TextView editText;
    public final ImageView icon;

    public FormFieldText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        editText = new TextView(context);
        editText.setHint(attrs == null ? null : context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint}).getText(0));
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        icon = new ImageView(context);
        icon.setVisibility(View.GONE);
        addView(icon);
    }

    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setInputType(int inputType) {
        editText.setInputType(inputType);
    }

    public void setHintText(int resId) {
        editText.setHint(resId);
    }

    public void setIcon(int resId) {
        icon.setImageResource(resId);
        icon.setVisibility(View.VISIBLE);
    }

    /** An editable row can be clicked; a row that is not is shown dimmed. */
    public void setEditable(boolean editable) {
        setEnabled(editable);
        editText.setEnabled(editable);
    }

    /** Locks the row: it keeps its value and no longer reacts to clicks. */
    public void lock() {
        setOnClickListener(null);
        setClickable(false);
        setEditable(false);
    }
}

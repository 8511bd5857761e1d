package app.core;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The text field of a message entry.
 */
public class EntryEditText extends AppCompatEditText {
    public EntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

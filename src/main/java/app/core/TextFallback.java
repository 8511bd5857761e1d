package app.core;

import android.view.View;
import android.widget.TextView;

/** Shows a status's text as plain text when no link preview is shown for it. */
public class TextFallback {
    public final TextView textView;
    public final CharSequence text;

    public TextFallback(TextView textView, CharSequence text) {
        this.textView = textView;
        this.text = text;
    }

    public void display() {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
    }
}

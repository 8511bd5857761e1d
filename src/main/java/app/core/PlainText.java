package app.core;

import android.content.Context;

/** A text given as it is shown. */
public class PlainText implements TextSpec {
    public final String text;

    public PlainText(String text) {
        this.text = text;
    }

    @Override
    public CharSequence resolve(Context context) {
        return text;
    }
}

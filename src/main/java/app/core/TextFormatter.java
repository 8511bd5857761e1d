package app.core;

import android.content.Context;
import android.widget.TextView;

/** Shows a string resource formatted with arguments. */
public final class TextFormatter {
    private TextFormatter() {
    }

    public static void setFormattedText(Context context, TextView view, Object[] args, int resId) {
        view.setText(context.getString(resId, args));
    }
}

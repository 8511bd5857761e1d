package app.core;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/** Sets a text's colour from a colour resource. */
public final class TextColors {
    private TextColors() {
    }

    public static void setTextColorRes(Context context, TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColorStateList(context, colorRes));
    }
}

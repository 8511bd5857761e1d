package app.core;

import android.view.View;
import android.widget.TextView;

/**
 * A tooltip over a list: its text view, text and locale.
 */
public class TooltipController {
    public TextView view;
    public CharSequence text;
    public AdsLocale locale;

    public TooltipController(TextView view, CharSequence text, AdsLocale locale) {
        this.view = view;
        this.text = text;
        this.locale = locale;
    }

    /** Hides the tooltip. */
    public void dismiss() {
        view.animate().cancel();
        view.setVisibility(View.GONE);
    }
}

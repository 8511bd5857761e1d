package app.core;

import androidx.core.content.ContextCompat;

/** Paints an alert's icon and accent, the icon described by its text. */
public final class AlertStyler {
    private AlertStyler() {
    }

    public static void apply(AlertWidget widget, int iconRes, int accentRes, String iconText) {
        if (widget.iconView != null) {
            widget.iconView.setImageResource(iconRes);
            widget.iconView.setContentDescription(iconText);
        }
        if (widget.accentView != null) {
            widget.accentView.setBackgroundColor(ContextCompat.getColor(widget.getContext(), accentRes));
        }
    }
}

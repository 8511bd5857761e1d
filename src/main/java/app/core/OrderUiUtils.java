package app.core;

import android.content.Context;
import android.widget.TextView;

/**
 * The orders screens' text helpers.
 */
public final class OrderUiUtils {
    private OrderUiUtils() {
    }

    /** The orders texts' variant (prop 4248, 0 to 3), which also picks the orders titles. */
    public static int getEmptyStateVariant(Dispatcher featureFlags) {
        return featureFlags.getInt(4248);
    }

    public static void setTextRes(Context context, TextView textView, int textRes) {
        textView.setText(context.getText(textRes));
    }
}

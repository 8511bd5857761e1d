package app.core;

import android.content.Context;

import com.lanvedor.w4y.R;

/** Formats how long an ad runs: numbers in the ads locale, the unit (0 days, else weeks) by its count. */
public class DurationFormatter {
    public final Context context;
    public final AdsLocale locale;

    public DurationFormatter(Context context, AdsLocale locale) {
        this.context = context;
        this.locale = locale;
    }

    public String unitLabel(int unit, int count) {
        return context.getResources().getQuantityString(unit == 0 ? R.plurals.ad_schedule_days : R.plurals.ad_schedule_weeks, count);
    }
}

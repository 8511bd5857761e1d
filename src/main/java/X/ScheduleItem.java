/*
 * Holds what the start-date row needs and formats the start date for display through toString.
 */
package X;

import android.app.Application;

import app.core.AdsContext;

/** The row of the ad's start date (startSeconds, since 1970) with the account's payment status. */
public class ScheduleItem {
    public final Application application;
    public final ObservableValue paymentStatus;
    public final AdsContext adsContext;
    public final long startSeconds;

    public ScheduleItem(Application application, ObservableValue paymentStatus, AdsContext adsContext, long startSeconds) {
        this.application = application;
        this.paymentStatus = paymentStatus;
        this.adsContext = adsContext;
        this.startSeconds = startSeconds;
    }

    @Override
    public String toString() {
        // The seconds are multiplied by 1000 because Date takes milliseconds, so 60 becomes 60000;
        // the date is formatted in the default locale and time zone.
        return java.text.DateFormat.getDateInstance().format(new java.util.Date(startSeconds * 1000));
    }
}

/*
 * Creates the alerts view model for the held activity. It checks the activity's factory, parses a
 * Jid2 from the activity's intent data, and passes both through AlertsViewModelInit to
 * ArgUtils.createViewModel with fresh, empty creation extras.
 */
package app.core;

import com.lanvedor.product.newsletterenforcements.alerts.NewsletterAlertsActivity;

import androidx.lifecycle.viewmodel.MutableCreationExtras;
import X._9Dv;
import X._9rJ;

public final class NewsletterAlertsViewModelProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ NewsletterAlertsActivity alertsActivity;

    public NewsletterAlertsViewModelProvider(NewsletterAlertsActivity activity) {
        super(0);
        this.alertsActivity = activity;
    }

    @Override
    public Object invoke() {
        NewsletterAlertsActivity activity = this.alertsActivity;
        AlertsViewModelFactory factory = activity.viewModelFactory;
        // The factory must be set before invoke() runs. If it is still null, the lateinit error is
        // thrown before the intent data is read.
        if (factory == null) {
            throw ActivityUtils.lateinitError("newsletterAlertsViewModelFactory");
        }
        Jid2 jid = JidExtractor.parse(ExceptionFactory.getIntentData(activity));
        return ArgUtils.createViewModel(new MutableCreationExtras(), AlertsViewModel.class, new AlertsViewModelInit(jid, factory));
    }
}

package app.core;

import android.content.Context;

/** Makes the channel alerts screen's view model for a channel. */
public class AlertsViewModelFactory {
    public final NewsletterRepository repository;

    public AlertsViewModelFactory(Context context) {
        this.repository = NewsletterRepository.of(context);
    }

    public AlertsViewModel create(Jid2 channel) {
        return new AlertsViewModel(channel, repository);
    }
}

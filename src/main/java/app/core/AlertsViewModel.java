package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The channel alerts screen's data: the channel's alerts as the server has them. */
public class AlertsViewModel extends ViewModel {
    public final Jid2 channel;
    public final NewsletterRepository repository;
    public final MutableLiveData<NewsletterAlerts> alerts = new MutableLiveData<>();

    public AlertsViewModel(Jid2 channel, NewsletterRepository repository) {
        this.channel = channel;
        this.repository = repository;
    }

    /** Reads the alerts again; nothing changes when the server did not answer. */
    public void load() {
        NewsletterAlerts read = repository.alerts(channel);
        if (read != null) {
            alerts.setValue(read);
        }
    }
}

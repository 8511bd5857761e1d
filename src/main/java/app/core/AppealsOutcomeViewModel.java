package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** The appeal outcome screen's data: the channel, and its alerts with the appeal's state. */
public class AppealsOutcomeViewModel extends ViewModel {
    public final Jid2 channel;
    public final NewsletterRepository repository;
    public final MutableLiveData<ChannelInfo> channelInfo = new MutableLiveData<>();
    public final MutableLiveData<NewsletterAlerts> alerts = new MutableLiveData<>();

    public AppealsOutcomeViewModel(Jid2 channel, NewsletterRepository repository) {
        this.channel = channel;
        this.repository = repository;
    }

    /** Reads the channel's alerts from the server; nothing is shown when it did not answer. */
    public void load() {
        NewsletterAlerts read = repository.alerts(channel);
        if (read != null) {
            channelInfo.setValue(new ChannelInfo(channel, channel.user));
            alerts.setValue(read);
        }
    }
}

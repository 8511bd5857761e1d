package app.core;

import android.content.Context;

/** Makes the appeal outcome screen's view model for a channel. */
public class AppealsOutcomeViewModelFactory {
    public final NewsletterRepository repository;

    public AppealsOutcomeViewModelFactory(Context context) {
        this.repository = NewsletterRepository.of(context);
    }

    public AppealsOutcomeViewModel create(Jid2 channel) {
        return new AppealsOutcomeViewModel(channel, repository);
    }
}

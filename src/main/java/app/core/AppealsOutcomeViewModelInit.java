package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Makes the appeal outcome screen's view model for the channel with the screen's factory. */
public final class AppealsOutcomeViewModelInit implements ViewModelProvider.Factory {
    public final Jid2 channel;
    public final AppealsOutcomeViewModelFactory factory;

    public AppealsOutcomeViewModelInit(Jid2 channel, AppealsOutcomeViewModelFactory factory) {
        this.channel = channel;
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return modelClass.cast(factory.create(channel));
    }
}

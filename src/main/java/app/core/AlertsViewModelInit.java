package app.core;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/** Makes the channel alerts screen's view model for the channel with the screen's factory. */
public final class AlertsViewModelInit implements ViewModelProvider.Factory {
    public final Jid2 channel;
    public final AlertsViewModelFactory factory;

    public AlertsViewModelInit(Jid2 channel, AlertsViewModelFactory factory) {
        this.channel = channel;
        this.factory = factory;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return modelClass.cast(factory.create(channel));
    }
}

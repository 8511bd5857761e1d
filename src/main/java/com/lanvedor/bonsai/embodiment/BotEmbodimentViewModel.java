package com.lanvedor.bonsai.embodiment;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core.Dispatcher;
import app.core.EmbodimentState;

/**
 * The AI bot's embodiment in a chat, with the server config that sets it up.
 */
public class BotEmbodimentViewModel extends ViewModel {
    public final Dispatcher abProps;
    /** The embodiment of the open bot chat, once it is set up. */
    public final MutableLiveData<EmbodimentState> stateLiveData = new MutableLiveData<>();

    public BotEmbodimentViewModel(Dispatcher abProps) {
        this.abProps = abProps;
    }
}

package com.lanvedor.bonsai.embodiment;

import androidx.lifecycle.ViewModel;

import app.core.Dispatcher;

/**
 * The AI bot's embodiment in a chat, with the server config that sets it up.
 */
public class BotEmbodimentViewModel extends ViewModel {
    public final Dispatcher abProps;

    public BotEmbodimentViewModel(Dispatcher abProps) {
        this.abProps = abProps;
    }
}

package app.core;

import android.content.Context;
import android.view.View;

/** The AI bot's figure above its chat: shown or hidden with the bot's embodiment. */
public class BotEmbodimentView extends View {
    public boolean shown;

    public BotEmbodimentView(Context context) {
        super(context);
    }

    public void show() {
        shown = true;
    }

    public void hide() {
        shown = false;
    }
}

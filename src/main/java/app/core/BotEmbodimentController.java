package app.core;

/**
 * Sets up an AI bot's embodiment over its chat: mode 1 the full figure, while the chat's first row
 * shows, mode 2 the small one once the list has scrolled.
 */
public class BotEmbodimentController {
    public final BotEmbodimentView view;
    public int mode;

    public BotEmbodimentController(BotEmbodimentView view) {
        this.view = view;
    }

    public void applyMode(int mode, boolean animate) {
        this.mode = mode;
        view.show();
    }
}

package app.core;

/** The two buttons of the ads settings, whose clicks go to the callback's view model. */
public class ActionButtonsModel {
    public final Object callback;

    public ActionButtonsModel(Object callback) {
        this.callback = callback;
    }
}

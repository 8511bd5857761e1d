package app.core;

/** A settings row's callback: kind 0 for the classic settings page's view model, others for the settings step's. */
public class ViewModelCallback extends ClickHandler {
    public ViewModelCallback(Object target, int kind) {
        super(target, kind);
    }
}

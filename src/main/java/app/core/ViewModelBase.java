package app.core;

/** Base of the app's plain view models: androidx's ViewModel under the app's name. */
public abstract class ViewModelBase extends androidx.lifecycle.ViewModel {
    public ViewModelBase() {
        super();
    }
}

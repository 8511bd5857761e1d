package app.core;

/** A view model whose work lives in its own scope: the app's plain view model under another name. */
public abstract class ScopedViewModel extends ViewModelBase {
}

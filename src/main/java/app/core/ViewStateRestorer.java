/*
 * Bundles a base view model with a background executor, both fixed at construction; it has no
 * behaviour of its own.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class ViewStateRestorer {
    public final BaseViewModel baseViewModel;
    public final BackgroundExecutor backgroundExecutor;

    public ViewStateRestorer(BaseViewModel baseViewModel, BackgroundExecutor backgroundExecutor) {
        this.baseViewModel = baseViewModel;
        this.backgroundExecutor = backgroundExecutor;
    }
}

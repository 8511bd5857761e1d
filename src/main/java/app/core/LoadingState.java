package app.core;

/**
 * Whether a list is still loading.
 */
public class LoadingState {
    public boolean loading;

    public boolean isLoading() {
        return loading;
    }
}

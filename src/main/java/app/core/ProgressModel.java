package app.core;

/** The loading row of the ads settings. */
public class ProgressModel {
    public final boolean isLoading;

    public ProgressModel(boolean isLoading) {
        this.isLoading = isLoading;
    }
}

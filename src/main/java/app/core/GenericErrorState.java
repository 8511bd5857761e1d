/*
 * One shared instance stands for the failed-request account-settings view state.
 */
package app.core;

/**
 * The request failed.
 */
public final class GenericErrorState extends AccountSettingsViewState {
    public static final GenericErrorState INSTANCE = new GenericErrorState();

    private GenericErrorState() {
    }
}

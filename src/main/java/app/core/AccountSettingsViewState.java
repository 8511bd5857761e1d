package app.core;

/**
 * A state of the marketing account's settings screen.
 */
public abstract class AccountSettingsViewState {
}

/*
 * Keeps a reference to the SwitchingProvider given at construction and does nothing else with it.
 */
package app.core;

/**
 * Used by SwitchingProvider.
 */
public class BackupNotificationFactory {
    public final SwitchingProvider switchingProvider;

    public BackupNotificationFactory(SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}

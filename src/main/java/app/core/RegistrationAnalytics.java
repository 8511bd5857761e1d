package app.core;

/**
 * Used by SwitchingProvider.
 */
public class RegistrationAnalytics {
}

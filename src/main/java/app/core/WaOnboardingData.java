package app.core;

/**
 * The checkout settings of the marketing account.
 */
public class WaOnboardingData {
}

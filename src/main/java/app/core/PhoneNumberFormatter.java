package app.core;

/**
 * Served by AppComponent.phoneNumberFormatter.
 */
public class PhoneNumberFormatter {
}

package app.core;

/**
 * The premium features an account's subscription gives access to.
 */
public enum Feature {
    CUSTOM_URL
}

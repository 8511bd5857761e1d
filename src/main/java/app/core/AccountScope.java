package app.core;

/**
 * Whose account a fetch asks for.
 */
public enum AccountScope {
    CURRENT_USER
}

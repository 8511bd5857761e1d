package app.core;

/**
 * The locale formatter the GraphQL client uses.
 */
public final class LocaleFormatters {
    public static final LocaleFormatter formatter = new LocaleFormatter();
}

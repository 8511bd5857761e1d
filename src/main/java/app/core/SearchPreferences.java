package app.core;

/**
 * How the location search writes place names.
 */
public class SearchPreferences {
}

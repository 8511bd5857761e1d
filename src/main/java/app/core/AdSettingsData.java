package app.core;

/**
 * The ad settings a list shows.
 */
public class AdSettingsData {
}

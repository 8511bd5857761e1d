package app.core;

/** The app-wide preferences, provided by the AppComponent. */
public class Preferences {
}

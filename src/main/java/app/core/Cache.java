package app.core;

/** The app-wide cache, provided by the AppComponent. */
public class Cache {
}

package app.core;

/** The app's singleton component: providers of the app-wide services. */
public class AppComponent {
    /** Provides the ChatAdapter. */
    public Provider adapter;
    /** Provides the Cache. */
    public Provider cache;
    /** Provides the Preferences. */
    public Provider preferences;
    /** Provides the OrderDetailsMessageLogger. */
    public Provider repository;
}

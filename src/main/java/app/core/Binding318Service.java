/*
 * Pairs an Android Activity with a PrefsReader and an EventLogger, all kept in public final fields
 * set once by the constructor.
 */
package app.core;

import android.app.Activity;

/**
 * Used by AppComponent2.
 */
public class Binding318Service {
    public final Activity activity;
    public final PrefsReader prefsReader;
    public final EventLogger eventLogger;

    public Binding318Service(Activity activity, PrefsReader prefsReader, EventLogger eventLogger) {
        this.activity = activity;
        this.prefsReader = prefsReader;
        this.eventLogger = eventLogger;
    }
}

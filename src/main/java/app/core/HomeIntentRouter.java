package app.core;

import android.app.Activity;
import android.content.Intent;

/**
 * Decides where an intent that reaches the home screen goes: an intent for another screen is
 * started as that screen (a new intent); one for the home itself is returned unchanged, so the home
 * applies it in place.
 */
public class HomeIntentRouter {
    /** The router takes every intent. */
    public boolean canHandle() {
        return true;
    }

    public Intent route(Activity home, Intent intent) {
        if (intent.getComponent() == null || intent.getComponent().getClassName().equals(home.getClass().getName())) {
            return intent;
        }
        return new Intent(intent);
    }
}

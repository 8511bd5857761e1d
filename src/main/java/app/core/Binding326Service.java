/*
 * Wraps a single Android Activity in a public final field.
 */
package app.core;

import android.app.Activity;

/**
 * Used by AppComponent2.
 */
public class Binding326Service {
    public final Activity activity;

    public Binding326Service(Activity activity) {
        this.activity = activity;
    }
}

/*
 * Holds an Android Activity together with a PermissionHelper and a ResultCallback in public final
 * fields, each assigned once from its constructor argument.
 */
package app.core;

import android.app.Activity;

/**
 * Used by AppComponent2.
 */
public class Binding327Service {
    public final Activity activity;
    public final PermissionHelper permissionHelper;
    public final ResultCallback resultCallback;

    public Binding327Service(Activity activity, PermissionHelper permissionHelper, ResultCallback resultCallback) {
        this.activity = activity;
        this.permissionHelper = permissionHelper;
        this.resultCallback = resultCallback;
    }
}

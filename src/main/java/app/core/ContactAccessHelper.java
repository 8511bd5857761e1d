/*
 * Asks the platform whether the app holds the permission to read contacts, checking through the
 * context it was built with.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

/** Whether the app may read the phone's contacts. */
public class ContactAccessHelper {
    public final Context context;

    public ContactAccessHelper(Context context) {
        this.context = context;
    }

    public boolean hasAccess() {
        // True only when the check returns granted; a denied permission gives false.
        return context.checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
    }
}

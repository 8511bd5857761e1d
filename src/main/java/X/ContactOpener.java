package X;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens a contact's info screen.
 */
public class ContactOpener {
    /**
     * Starts the contact info screen for the target, resolved by class name in this app.
     */
    public void open(Activity activity, String target, int origin) {
        Intent intent = new Intent();
        intent.setClassName(activity.getPackageName(), "com.lanvedor.ContactInfoActivity");
        intent.putExtra("jid", target);
        intent.putExtra("origin", origin);
        activity.startActivity(intent);
    }
}

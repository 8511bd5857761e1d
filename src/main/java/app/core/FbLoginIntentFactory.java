package app.core;

import android.content.Context;
import android.content.Intent;

/** The Intent of the login as a different user: the Facebook app's own login. */
public class FbLoginIntentFactory {
    public Intent createIntent(Context context) {
        return new Intent(Intent.ACTION_MAIN).setPackage("com.facebook.katana");
    }
}

package app.core;

import android.content.Context;
import android.content.Intent;

/** The Intent of the ads web login screen, by its class name. */
public class WebLoginIntentFactory {
    public Intent create(Context context) {
        return new Intent().setClassName(context, "com.lanvedor.adscreation.lwi.ui.weblogin.WebLoginActivity");
    }
}

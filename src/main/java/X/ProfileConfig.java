/*
 * Adds nothing to the core config and only passes the context up.
 */
package X;

import android.content.Context;

/**
 * The profile's configuration (app.core.ProfileConfig).
 */
public class ProfileConfig extends app.core.ProfileConfig {
    public ProfileConfig(Context context) {
        super(context);
    }
}

/*
 * Wraps the explicit Intent constructor, so callers name only the context and the activity class.
 */
package X;

import android.content.Context;
import android.content.Intent;

/**
 * Makes explicit intents.
 */
public final class IntentHelpers {
    private IntentHelpers() {
    }

    public static Intent intentFor(Context context, Class<?> activityClass) {
        return new Intent(context, activityClass);
    }
}

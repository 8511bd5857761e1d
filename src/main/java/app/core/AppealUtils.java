/*
 * Reads the "is_appeal_submitted" flag from a Bundle, giving false when absent.
 */
package app.core;

import android.os.Bundle;

public final class AppealUtils {
    public static final boolean isAppealSubmitted(Bundle bundle) {
        return bundle.getBoolean("is_appeal_submitted");
    }
}

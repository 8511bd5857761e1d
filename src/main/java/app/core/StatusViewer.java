package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps which statuses the account has watched (preferences "status_viewed", by status id).
 */
public class StatusViewer {
    public final SharedPreferences viewed;

    public StatusViewer(Context context) {
        this.viewed = context.getSharedPreferences("status_viewed", Context.MODE_PRIVATE);
    }

    public void markViewed(StatusItem status) {
        viewed.edit().putBoolean(status.id, true).apply();
    }

    public boolean isViewed(StatusItem status) {
        return viewed.getBoolean(status.id, false);
    }
}

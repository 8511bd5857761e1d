package com.lanvedor.status.archive.banner;

import android.content.Context;
import android.content.SharedPreferences;

/** Whether the status archive's banner shows: until it is hidden once, from then on no more. */
public class StatusArchiveBannerController {
    public final SharedPreferences preferences;

    public StatusArchiveBannerController(Context context) {
        this.preferences = context.getSharedPreferences("status_archive", Context.MODE_PRIVATE);
    }

    public boolean isShown() {
        return !preferences.getBoolean("banner_hidden", false);
    }

    public void hide() {
        preferences.edit().putBoolean("banner_hidden", true).apply();
    }
}

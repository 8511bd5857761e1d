package com.lanvedor.app.settings.activity;

import app.core.ActivityBase2;

import com.lanvedor.app.WaResources;

/**
 * The general page of the app's own settings; do-not-disturb mode is one of its flags.
 */
public class GeneralActivity extends ActivityBase2 {
    /** Whether do-not-disturb mode is on, as the menu's toggle stored it. */
    public static boolean isDndModeEnabled() {
        return WaResources.getBoolean("ymwa_dnd_mode_check", false);
    }
}

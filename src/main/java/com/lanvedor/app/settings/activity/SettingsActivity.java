package com.lanvedor.app.settings.activity;

import app.core.ActivityBase2;

/**
 * The screen of the app's own settings, opened from the home's extra menu; its pages are not
 * part of this program.
 */
public class SettingsActivity extends ActivityBase2 {
}

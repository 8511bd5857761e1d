package com.lanvedor.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

/**
 * The app's resources and preferences looked up by name, for the menus and notices that name them
 * as text, and the app's restart.
 */
public final class WaResources {
    /** The application, set when it starts. */
    public static Context context;

    private WaResources() {
    }

    public static void init(Context application) {
        context = application;
    }

    private static int identifier(String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(String name) {
        return context.getString(identifier(name, "string"));
    }

    public static int getId(String name) {
        return identifier(name, "id");
    }

    public static Drawable getDrawable(String name) {
        return context.getDrawable(identifier(name, "drawable"));
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    /** The stored flag, or the default when it was never stored. */
    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    /** Whether the flag is stored as on. */
    public static boolean isPrefEnabled(String key) {
        return getBoolean(key, false);
    }

    public static void showToast(String text, Context context) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** Starts the app afresh from its launcher screen, closing the activity's task. */
    public static void restart(Activity activity) {
        Intent launcher = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        activity.startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finishAffinity();
    }

    /**
     * Hands the hidden text on as it is: it is not decoded, so an address hidden this way cannot
     * be opened.
     */
    public static String decode(String hidden) {
        return hidden;
    }
}

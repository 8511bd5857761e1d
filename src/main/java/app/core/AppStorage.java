package app.core;

import android.content.Context;

import java.io.File;

/** The app's storage and resources, reached through the application context. */
public final class AppStorage {
    public final Context context;

    public AppStorage(Context context) {
        this.context = context;
    }

    /** The app's private files directory, under which its data folders are made. */
    public static File resolveDir(AppStorage storage) {
        return storage.context.getFilesDir();
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    /** The string of the resource with the arguments put in its format. */
    public String formatString(int resId, Object[] args) {
        return context.getString(resId, args);
    }

    /** The string of the resource, as {@link #getString}. */
    public static String requireString(AppStorage storage, int resId) {
        return storage.getString(resId);
    }

    public static String readString(AppStorage storage, int resId) {
        return storage.context.getString(resId);
    }


    /** The files directory of the storage, where an account's exports are kept. */
    public static File getDir(AppStorage storage) {
        return storage.context.getFilesDir();
    }

    public static android.content.res.Resources getResources(AppStorage storage) {
        return storage.context.getResources();
    }
}

package app.core;

import android.content.Context;

/**
 * Makes the app's dialog builders.
 */
public final class Dialogs {
    public static DialogBuilder newBuilder(Context context) {
        return new DialogBuilder(context);
    }
}

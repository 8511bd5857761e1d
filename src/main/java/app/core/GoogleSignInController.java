package app.core;

import android.content.Context;

/**
 * The Google sign-in of one set of options. The sign-in service is not rebuilt: the stand-in
 * screen {@link GoogleSignInApi} starts answers it, and keeps the signed-in account in the
 * preferences "google_sign_in".
 */
public class GoogleSignInController {
    /** The mode whose sign-in is the plain Intent ({@link #getSignInMode}). */
    public static final int MODE_SIGN_IN_INTENT = 4;

    public final Context context;
    public final Object options;

    public GoogleSignInController(Context context, Object options) {
        this.context = context;
        this.options = options;
    }

    /** How the sign-in is started: always the stand-in's plain Intent. */
    public int getSignInMode() {
        return MODE_SIGN_IN_INTENT;
    }

    /** Forgets the signed-in account, so that the next sign-in asks for one again. */
    public void signOut() {
        context.getSharedPreferences("google_sign_in", Context.MODE_PRIVATE).edit().clear().apply();
    }
}

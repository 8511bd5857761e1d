package app.core;

import android.content.Context;

/**
 * The Google sign-in of one set of options. The sign-in service is not rebuilt: its Intent
 * ({@link GoogleSignInApi}) names a stand-in screen, and no account is kept on this machine.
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

    /** How the sign-in is started: always the plain Intent. */
    public int getSignInMode() {
        return MODE_SIGN_IN_INTENT;
    }

    /** Forgets the signed-in account: none is kept, so there is nothing to forget. */
    public void signOut() {
    }
}

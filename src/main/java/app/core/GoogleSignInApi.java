package app.core;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * Starts the Google sign-in. The sign-in service is not rebuilt; its Intent names the stand-in
 * screen app.standin.GoogleSignInActivity, which answers with an account.
 */
public final class GoogleSignInApi {
    /** The log of the sign-in's starts. */
    public static final SignInLog logger = new SignInLog();

    private GoogleSignInApi() {
    }

    /** The Intent of the sign-in screen for the options; its result holds "email" and "id_token". */
    public static Intent getSignInIntent(Context context, GoogleSignInOptions options) {
        return new Intent().setClassName(context, "app.standin.GoogleSignInActivity");
    }

    /** Logs how a sign-in was started. */
    public static final class SignInLog {
        public void log(String message, Object[] args) {
            android.util.Log.d("GoogleSignInApi", String.format(message, args));
        }
    }
}

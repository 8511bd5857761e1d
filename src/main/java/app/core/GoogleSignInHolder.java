package app.core;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/** The e-mail screen's Google sign-in, its controller made on first use. */
public class GoogleSignInHolder {
    public final kotlin.Lazy<GoogleSignInController> controllerLazy;

    public GoogleSignInHolder(Context context, GoogleSignInOptions options) {
        controllerLazy = kotlin.LazyKt.lazy(() -> new GoogleSignInController(context, options));
    }
}

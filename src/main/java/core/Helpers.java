package core;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** Coroutine, state and fragment helpers the app's code calls. */
public final class Helpers {
    private Helpers() {
    }

    /** Starts the suspend block as a new coroutine in the scope and returns its job. */
    public static Job launch(kotlin.jvm.functions.Function2 block, CoroutineScope scope) {
        return app.core.Clock.launch(block, scope);
    }

    /** Fails when the condition does not hold. */
    public static void checkState(boolean condition) {
        app.core.Clock.checkState(condition);
    }

    /** The inflater with the fragment's own context. */
    public static LayoutInflater withContext(LayoutInflater inflater, Fragment fragment) {
        return app.core.Clock.cloneInflater(inflater, fragment);
    }
}

package app.core;

import android.os.AsyncTask;

/**
 * A background task that the one who started it can cancel, as a newer request replaces it.
 */
public abstract class CancellableTask extends AsyncTask<Object, Void, Object> {
}

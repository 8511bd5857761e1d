package app.core;

import android.content.Context;

import com.lanvedor.util.Log;

/**
 * Makes the sources of a gallery's media: handles of the device's message store
 * (databaseProvider), which is rebuilt when it is found corrupted (corruptionHandler); disk
 * errors are reported by kind (diskErrorReporter).
 */
public class MediaSourceFactory {
    public final Context context;
    public final MessageStoreDatabase corruptionHandler;
    public final javax.inject.Provider<DatabaseHandle> databaseProvider;
    public final MediaSourceFactory diskErrorReporter = this;

    public MediaSourceFactory(Context context) {
        this.context = context;
        this.corruptionHandler = new MessageStoreDatabase(context);
        this.databaseProvider = () -> new DatabaseHandle(corruptionHandler.getReadableDatabase());
    }

    /** Logs a disk error of the kind (1 reading the store). */
    public void report(int kind) {
        Log.e("msgstore/disk-error " + kind);
    }
}

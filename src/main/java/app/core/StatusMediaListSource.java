package app.core;

import android.content.Context;

import core.StatusMediaListLoader;

/** The status media of the account that the ad media defaults read, for one screen's context. */
public class StatusMediaListSource extends StatusMediaListLoader {
    public StatusMediaListSource(Context context) {
        super(new FileHelper(context));
    }

    /** Makes the source for a screen's context. */
    public static class Factory {
        public StatusMediaListSource create(Context context) {
            return new StatusMediaListSource(context);
        }
    }
}

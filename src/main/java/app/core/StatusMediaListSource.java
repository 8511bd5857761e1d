package app.core;

import android.content.Context;

import core.StatusMediaListLoader;

/** The status media of the account that the ad media defaults read, for one screen's context. */
public class StatusMediaListSource extends StatusMediaListLoader {
    public StatusMediaListSource(Context context) {
        super(new FileHelper(context));
    }

    /** The statuses still up, as one loaded list of ad media. */
    public FlowSource asFlow() {
        return FlowOperators.of(() -> {
            java.util.List<AdContentType> media = new java.util.ArrayList<>();
            for (Object status : getStatusIds()) {
                AdContentType item = toAdContent((IncomingMessageEvent) status, false);
                if (item != null) {
                    media.add(item);
                }
            }
            return new ResultSuccess(media);
        });
    }

    /** Makes the source for a screen's context. */
    public static class Factory {
        /** The source for a screen's context. */
        public StatusMediaListSource get(Context context) {
            return create(context);
        }

        public StatusMediaListSource create(Context context) {
            return new StatusMediaListSource(context);
        }
    }
}

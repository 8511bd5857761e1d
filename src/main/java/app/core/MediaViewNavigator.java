package app.core;

import java.util.Set;

/**
 * Opens the actions on the media view's messages: they go to the view's callback.
 */
public final class MediaViewNavigator {
    private MediaViewNavigator() {
    }

    public static void showMessageActions(androidx.fragment.app.FragmentActivity host, Object playerState, Object provider, Object item, Object services,
                                          com.lanvedor.mediaview.MediaViewFragment.ActionsCallback callback, Object currency, Object control, Object store,
                                          java.util.concurrent.Executor executor, Set messages) {
        callback.onMessageActions(messages);
    }
}

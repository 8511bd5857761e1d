package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Served by AppComponent.mediaPlayerState: the main thread's handler, on which delayed screen
 * changes run, and which shows the app's short messages and errors over any screen.
 */
public class MediaPlayerState extends Handler {
    public final Context context;

    public MediaPlayerState() {
        this(null);
    }

    public MediaPlayerState(Context context) {
        super(Looper.getMainLooper());
        this.context = context;
    }

    /** Shows the message; duration 0 is short. */
    public void showMessage(int messageRes, int duration) {
        Toast.makeText(context, messageRes, duration == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
    }

    /** Shows the error; duration 0 is short. */
    public void showError(int duration, int messageRes) {
        showMessage(messageRes, duration);
    }

    /** Shows the message, as {@link #showMessage}. */
    public void show(int messageRes, int duration) {
        showMessage(messageRes, duration);
    }
}

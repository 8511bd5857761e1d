package app.core;

import android.content.Context;
import android.os.PowerManager;

/** The application context with the system services the call code asks for. */
public class AppContext {
    public final Context context;

    public AppContext(Context context) {
        this.context = context.getApplicationContext();
    }

    /** The power manager, or null when the system has none. */
    public PowerManager getPowerManager() {
        return (PowerManager) context.getSystemService(Context.POWER_SERVICE);
    }
}

package X;

import android.content.Context;

/**
 * The ad-account helper a home tab hands to its host.
 */
public class AdAccountHelper {
    public final Context context;

    public AdAccountHelper(Context context) {
        this.context = context;
    }
}

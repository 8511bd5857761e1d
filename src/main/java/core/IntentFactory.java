package core;

import android.content.Context;
import android.content.Intent;

/** Makes the intent of a screen to start, such as the page login's. */
public interface IntentFactory {
    Intent create(Context context);

    /** The same as {@link #create}. */
    default Intent createIntent(Context context) {
        return create(context);
    }
}

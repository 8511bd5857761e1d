package app.core;

import android.content.Context;

/** A text to show, made into characters with the screen's resources. */
public interface TextSpec {
    CharSequence resolve(Context context);
}

package app.core;

import android.widget.TextView;

/** Receives a delivered value and shows it in its two text views, which an empty result clears. */
public abstract class Sink {
    public TextView primary;
    public TextView secondary;

    public abstract void onResult(Object value);
}

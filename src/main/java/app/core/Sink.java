package app.core;

import android.widget.TextView;
import java.util.List;

/** Receives a delivered value and shows it in its two text views, which an empty result clears. */
public abstract class Sink {
    public TextView primary;
    public TextView secondary;

    public abstract void onResult(Object value);

    /** Shows the first item of the list, or clears the views when the list is empty. */
    public void setItems(List list) {
        onResult(list.isEmpty() ? null : list.get(0));
    }
}

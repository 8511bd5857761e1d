package app.core;

import android.widget.CompoundButton;

/**
 * A row with a check box for one consent or choice: a click checks the box and, unless the row's
 * state is accepted or disabled, hands the state to its callback.
 */
public class CheckableHolder {
    public final CompoundButton checkBox;
    /** The row's state, set when the row is bound. */
    public ConsentState state;

    public CheckableHolder(CompoundButton checkBox) {
        this.checkBox = checkBox;
    }
}

package app.core;

import android.widget.CompoundButton;

/** A row with a switch: a click turns it on and hands the new value to the row's action. */
public class ToggleHolder {
    public final CompoundButton toggle;
    /** Where the row's value goes, set when the row is bound. */
    public MutableLiveDataValue<Boolean> action;

    public ToggleHolder(CompoundButton toggle) {
        this.toggle = toggle;
    }
}

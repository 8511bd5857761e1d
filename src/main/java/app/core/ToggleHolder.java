package app.core;

import android.widget.CompoundButton;

/** A row with a switch: a click turns it on and hands the new value to the row's action. */
public class ToggleHolder extends StatusViewHolder {
    public final CompoundButton toggle;
    /** The switch's own text, which the status list's toggle row sets. */
    public final android.widget.TextView textView;
    /** Where the row's value goes, set when the row is bound. */
    public MutableLiveDataValue<Boolean> action;

    public ToggleHolder(CompoundButton toggle) {
        super(toggle);
        this.toggle = toggle;
        this.textView = toggle;
    }
}

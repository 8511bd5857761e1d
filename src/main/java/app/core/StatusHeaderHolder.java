package app.core;

import android.view.View;
/** A section header of the status list; the row is its text. */
public class StatusHeaderHolder extends StatusViewHolder {
    public StatusHeaderHolder(View itemView) {
        super(itemView);
    }
}

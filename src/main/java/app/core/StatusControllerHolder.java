/*
 * Base row holder that keeps the status controller given at construction in a final field for
 * subclasses.
 */
package app.core;

import android.view.View;

public abstract class StatusControllerHolder extends BaseViewHolder {
    public final StatusController controller;

    public StatusControllerHolder(View view, StatusController statusController) {
        super(view);
        this.controller = statusController;
    }
}

/*
 * Base row holder that keeps a status presenter in a final field and makes each subclass bind one
 * status event.
 */
package app.core;

import android.view.View;

public abstract class StatusPresenterHolder extends BaseViewHolder {

    public final StatusPresenter presenter;

    public StatusPresenterHolder(View view, StatusPresenter statusPresenter) {
        super(view);
        this.presenter = statusPresenter;
    }

    public abstract void bind(StatusEvent statusEvent);
}

/*
 * Wraps a view in a new ViewHolderWrapper. The host's containerView is passed through
 * ActivityToolbarUtils.resolve and the result is cast to View.
 */
package app.core;

import android.view.View;

public final class ViewHolderCreator extends LambdaBase implements Callable {
    public final ViewHolderHost host;

    public ViewHolderCreator(ViewHolderHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        View view = (View) ActivityToolbarUtils.resolve(host.containerView);
        return new ViewHolderWrapper(view);
    }
}

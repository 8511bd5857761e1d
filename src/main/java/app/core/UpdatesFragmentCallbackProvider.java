/*
 * Creates a new UpdatesFragmentCallback for the held fragment with the fixed argument 31 on every
 * invoke(), so no two callers share an instance.
 */
package app.core;

import com.lanvedor.updates.ui.UpdatesFragment;

import X._9Dv;
import X._9rJ;

public final class UpdatesFragmentCallbackProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ UpdatesFragment updatesFragment;

    public UpdatesFragmentCallbackProvider(UpdatesFragment fragment) {
        super(0);
        this.updatesFragment = fragment;
    }

    @Override
    public Object invoke() {
        return new UpdatesFragmentCallback(this.updatesFragment, 31);
    }
}

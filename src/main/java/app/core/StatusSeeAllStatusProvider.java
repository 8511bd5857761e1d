/*
 * Returns ViewModelLazyHelper.createLazy applied to the adapter's statusRef. The field is read
 * when invoke() runs, not at construction, so a later reassignment is picked up.
 */
package app.core;

import com.lanvedor.status.seeall.adapter.StatusSeeAllAdapter;

import X._9Dv;
import X._9rJ;

public final class StatusSeeAllStatusProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ StatusSeeAllAdapter adapter;

    public StatusSeeAllStatusProvider(StatusSeeAllAdapter adapter) {
        super(0);
        this.adapter = adapter;
    }

    @Override
    public Object invoke() {
        StatusSeeAllAdapter adapter = this.adapter;
        return ViewModelLazyHelper.createLazy(adapter.statusRef);
    }
}

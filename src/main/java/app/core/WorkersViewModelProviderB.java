/*
 * Each invoke() returns ViewModelLazyHelper.createLazy applied to the ChatSettings held since
 * construction. No result is kept between calls.
 */
package app.core;

import X._9Dv;
import X._9rJ;

public final class WorkersViewModelProviderB extends _9Dv implements _9rJ {
    public final /* synthetic */ ChatSettings waWorkers;

    public WorkersViewModelProviderB(ChatSettings waWorkers) {
        super(0);
        this.waWorkers = waWorkers;
    }

    @Override
    public Object invoke() {
        ChatSettings waWorkers = this.waWorkers;
        return ViewModelLazyHelper.createLazy(waWorkers);
    }
}

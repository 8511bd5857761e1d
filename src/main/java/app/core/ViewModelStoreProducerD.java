package app.core;

import X._05Y;
import X._9Dv;
import X._9rJ;

public final class ViewModelStoreProducerD extends _9Dv implements _9rJ {
    public final /* synthetic */ _05Y activityRef;

    public ViewModelStoreProducerD(_05Y activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public Object invoke() {
        // Supplies the holder from ViewUtils.getNonNullHolder each time it is invoked and keeps no
        // copy.
        return ViewUtils.getNonNullHolder(this.activityRef);
    }
}

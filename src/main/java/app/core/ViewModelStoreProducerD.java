/*
 * Returns ViewUtils.getNonNullHolder for the activity held since construction. It is computed
 * again on every invoke(), and nothing is cached in this object.
 */
package app.core;

import androidx.activity.ComponentActivity;
import X._9Dv;
import X._9rJ;

public final class ViewModelStoreProducerD extends _9Dv implements _9rJ {
    public final /* synthetic */ ComponentActivity activityRef;

    public ViewModelStoreProducerD(ComponentActivity activityRef) {
        super(0);
        this.activityRef = activityRef;
    }

    @Override
    public Object invoke() {
        return ViewUtils.getNonNullHolder(this.activityRef);
    }
}

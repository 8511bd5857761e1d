/*
 * Returns the Fragment given at construction on every invoke() call, unchanged, with no lookup,
 * caching or null check of its own.
 */
package app.core;

import androidx.fragment.app.Fragment;
import X._9Dv;
import X._9rJ;

public final class ActivityOwnerProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ Fragment activityOwner;

    public ActivityOwnerProvider(Fragment activityOwner) {
        super(0);
        this.activityOwner = activityOwner;
    }

    @Override
    public Object invoke() {
        return this.activityOwner;
    }
}

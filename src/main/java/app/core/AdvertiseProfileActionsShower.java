/*
 * Shows the fragment's advertiseProfileActionsContainer when invoked and returns the shared unit
 * result, so it can serve as a no-argument callback.
 */
package app.core;

import android.view.View;

import com.lanvedor.businessprofileedit.AdvertiseBusinessProfileFragment;

public final class AdvertiseProfileActionsShower extends LambdaBase implements Callable {
    public final AdvertiseBusinessProfileFragment fragment;

    public AdvertiseProfileActionsShower(AdvertiseBusinessProfileFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        View view = fragment.advertiseProfileActionsContainer;
        // A null field means the container was never assigned, so invoke throws the
        // uninitialized-property error instead of a NullPointerException.
        if (view == null) {
            throw ActivityUtils.uninitializedProperty("advertiseProfileActionsContainer");
        }
        // 0 is View.VISIBLE, which undoes a GONE or INVISIBLE state set elsewhere.
        view.setVisibility(0);
        return UnitResult.INSTANCE;
    }
}

/*
 * Hides the fragment's advertiseProfileActionsContainer when invoked and returns the shared unit
 * result, so it can serve as a no-argument callback.
 */
package app.core;

import android.view.View;

import com.lanvedor.businessprofileedit.AdvertiseBusinessProfileFragment;

public final class AdvertiseProfileActionsHider extends LambdaBase implements Callable {
    public final AdvertiseBusinessProfileFragment fragment;

    public AdvertiseProfileActionsHider(AdvertiseBusinessProfileFragment fragment) {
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
        // 8 is View.GONE, so the container also stops taking layout space.
        view.setVisibility(8);
        return UnitResult.INSTANCE;
    }
}

package com.lanvedor.wds.components.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.core.ActivityComponentProvider;
import app.core.GeneratedComponentOwner;
import app.core.ProductListArgs;

/**
 * Base of the app's bottom sheets: its component is made from the host activity's on first use,
 * and a subclass injects its fields in inject() when it is attached.
 */
public class WDSBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public ProductListArgs productListArgs;
    public Object fragmentComponent;

    @Override
    public Object generatedComponent() {
        if (fragmentComponent == null) {
            fragmentComponent = ActivityComponentProvider.fragmentComponent(this);
        }
        return fragmentComponent;
    }

    public void inject() {
    }
}

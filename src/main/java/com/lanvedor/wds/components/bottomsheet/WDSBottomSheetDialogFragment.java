package com.lanvedor.wds.components.bottomsheet;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.core.ActivityComponentProvider;
import app.core.GeneratedComponentOwner;
import app.core.ProductListArgs;

/**
 * Base of the app's bottom sheets: its component is made from the host activity's,
 * and a subclass injects its fields in inject() when it is attached.
 */
public class WDSBottomSheetDialogFragment extends BottomSheetDialogFragment implements GeneratedComponentOwner {
    public ProductListArgs productListArgs;

    @Override
    public Object generatedComponent() {
        return ActivityComponentProvider.fragmentComponent(this);
    }

    public void inject() {
    }
}

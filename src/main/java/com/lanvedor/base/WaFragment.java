package com.lanvedor.base;

import androidx.fragment.app.Fragment;

import app.core.ActivityComponentProvider;
import app.core.GeneratedComponentOwner;
import app.core.ProductListArgs;

/**
 * Base of the app's fragments: its component is made from the host activity's.
 */
public class WaFragment extends Fragment implements GeneratedComponentOwner {
    public ProductListArgs productListArgs;

    @Override
    public Object generatedComponent() {
        return ActivityComponentProvider.fragmentComponent(this);
    }

    /** Fills the fragment's fields from its component; each Hilt_ base overrides it. */
    public void injectMembers() {
    }
}

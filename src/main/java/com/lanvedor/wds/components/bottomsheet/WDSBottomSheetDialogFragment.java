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

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        return onCreateView(savedInstanceState, inflater, container);
    }

    /** The sheet's content view; the app's sheets override this form. */
    public android.view.View onCreateView(android.os.Bundle savedInstanceState, android.view.LayoutInflater inflater, android.view.ViewGroup container) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewCreated(view.getParent() instanceof android.view.View ? (android.view.View) view.getParent() : view);
    }

    /** The lifecycle of the sheet's view, which its observers follow. */
    public androidx.lifecycle.LifecycleOwner getViewOwner() {
        return getViewLifecycleOwner();
    }

    /** Called once the content sits in the sheet, with the sheet's view (the one its behavior is on). */
    public void onViewCreated(android.view.View sheet) {
    }
}

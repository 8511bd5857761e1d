/*
 * Shows a bottom sheet for one system-message type. The type is passed in the arguments as an
 * ordinal. Once the view exists, it writes that type into an activity-scoped view model and then
 * observes the view model's events with a handler built by `OrderStatusObserver`. It also binds
 * the learn-more button to a click handler.
 */
package com.lanvedor.bonsai;

import app.core.ActivityViewModelDefaultsProvider;
import app.core.ActivityViewModelFactoryProvider;
import app.core.Assertions;
import app.core.ExplainerViewModelRef;
import app.core.FileUtils;
import app.core.FutureFactory;
import app.core.ObserverHelper;
import app.core.OrderStatusObserver;
import app.core.SystemMessageType;
import app.core.ViewClickBinder;
import app.core.ViewModelFactoryHelper;
import app.core.ViewModelStoreProvider;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lanvedor.w4y.R;

public final class BonsaiSystemMessageBottomSheet extends Hilt_BonsaiSystemMessageBottomSheet {
    /**
     * Built through activity-level factory, defaults and store providers, so the view model is
     * shared with the host activity, not owned by this sheet.
     */
    public final ExplainerViewModelRef viewModel = ViewModelFactoryHelper.newCompositeHelper(new ActivityViewModelFactoryProvider(this), new ActivityViewModelDefaultsProvider(this), new ViewModelStoreProvider(this), FutureFactory.classRef(BonsaiSystemMessageBottomSheetViewModel.class));
    public final int layoutId = R.layout.APKTOOL_DUMMYVAL_0x7f0e0144;

    @Override
    public View onCreateView(Bundle bundle, LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Assertions.checkNotNull(view, 0);
        super.onViewCreated(view, bundle);
        BaseBundle bundle2 = getArguments();
        int i = 0;
        if (bundle2 != null) {
            // Without arguments, or without the key, the ordinal defaults to 0, which selects the
            // first `SystemMessageType`.
            i = bundle2.getInt("ARG_TYPE_ORDINAL", 0);
        }
        BonsaiSystemMessageBottomSheetViewModel bonsaiSystemMessageBottomSheetViewModel = (BonsaiSystemMessageBottomSheetViewModel) this.viewModel.getValue();
        // An ordinal outside the enum's range throws `ArrayIndexOutOfBoundsException` here.
        SystemMessageType type = SystemMessageType.values()[i];
        Assertions.checkNotNull(type, 0);
        // The type is written before the observer is attached, so observation starts with the
        // current type already set.
        bonsaiSystemMessageBottomSheetViewModel.events.updateValue(type);
        ObserverHelper.observe(getViewOwner(), ((BonsaiSystemMessageBottomSheetViewModel) viewModel.getValue()).events, OrderStatusObserver.create(this, 17), 143);
        ViewClickBinder.bind(FileUtils.findView(view, R.id.bonsai_system_message_bottom_sheet_learn_more_button), this, 27);
    }
}

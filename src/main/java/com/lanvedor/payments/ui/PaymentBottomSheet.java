package com.lanvedor.payments.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lanvedor.order.smb.view.fragment.CreateOrderFragment;
import com.lanvedor.order.smb.view.fragment.DisappearingMessageBottomSheetFragment;
import com.lanvedor.wds.components.bottomsheet.WDSBottomSheetDialogFragment;

/** The sheet that confirms an order or payment request before it is sent: its confirm part sends it. */
public class PaymentBottomSheet extends WDSBottomSheetDialogFragment {
    /** The order being sent; null when the sheet was opened without one. */
    public CreateOrderFragment createOrderFragment;
    public DisappearingMessageBottomSheetFragment confirmPart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout layout = new FrameLayout(inflater.getContext());
        layout.setId(View.generateViewId());
        return layout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        confirmPart = new DisappearingMessageBottomSheetFragment();
        confirmPart.owner = this;
        confirmPart.createOrderFragment = createOrderFragment;
        getChildFragmentManager().beginTransaction().add(view.getId(), confirmPart).commitNow();
    }
}

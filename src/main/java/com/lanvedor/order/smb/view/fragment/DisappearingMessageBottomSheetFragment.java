package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.ClickDispatcher;
import com.lanvedor.w4y.R;

/**
 * The part of a payment sheet that shows the order's total; its confirm button sends the order of
 * its create-order screen and closes the sheet it is in (owner) (ClickDispatcher 13).
 */
public class DisappearingMessageBottomSheetFragment extends Fragment {
    /** The sheet this part is in. */
    public Object owner;
    /** The order being made, or null when the sheet was opened without one. */
    public CreateOrderFragment createOrderFragment;
    public Button confirmButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        if (createOrderFragment != null) {
            TextView total = new TextView(inflater.getContext());
            total.setText(createOrderFragment.totalText.getText());
            layout.addView(total);
        }
        confirmButton = new Button(inflater.getContext());
        confirmButton.setText(R.string.create_order_send);
        confirmButton.setOnClickListener(new ClickDispatcher(this, 13));
        layout.addView(confirmButton);
        return layout;
    }
}

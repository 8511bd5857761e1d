package app.core;

import android.widget.CompoundButton;

import com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity;

/** The order status screen's paid switch (kind 19): a change from the order's payment lets the update be sent. */
public class PaidToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final UpdateOrderStatusActivity activity;
    public final int kind;

    public PaidToggleListener(UpdateOrderStatusActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.isSendAllowed = checked != Boolean.TRUE.equals(activity.updateOrderStatusViewModel.paidStatus.getValue());
        activity.updateSendButtonState();
    }
}

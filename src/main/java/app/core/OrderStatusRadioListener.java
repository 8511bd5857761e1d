package app.core;

import android.widget.RadioGroup;

import com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity;

/** A status picked on the order status screen: the send button is on once it differs from the order's. */
public class OrderStatusRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final UpdateOrderStatusActivity activity;

    public OrderStatusRadioListener(UpdateOrderStatusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        activity.selectedStatusRadioId = checkedId;
        activity.hasStatusChanged = !activity.currentStatus.equals(com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel.statusFor(checkedId));
        activity.updateSendButtonState();
    }
}

package app.core;

import com.lanvedor.jid.UserJid;
import com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel;

/**
 * Sets an order's payment status ("captured" or "pending") on the server, with the note to the
 * buyer when there is one; whether the buyer is told is kept with it.
 */
public class OrderStatusUpdate implements Runnable {
    public final UserJid buyer;
    public final UpdateOrderStatusActivityViewModel viewModel;
    public final OrderStatusHolder order;
    public final String paymentStatus;
    public final String note;
    public final boolean notify;

    public OrderStatusUpdate(UserJid buyer, UpdateOrderStatusActivityViewModel viewModel, OrderStatusHolder order, String paymentStatus, String note, boolean notify) {
        this.buyer = buyer;
        this.viewModel = viewModel;
        this.order = order;
        this.paymentStatus = paymentStatus;
        this.note = note;
        this.notify = notify;
    }

    @Override
    public void run() {
        String id = order.key.id;
        String saved = viewModel.repository.save(note == null || note.isEmpty()
                ? new String[]{"id", id, "payment_status", paymentStatus}
                : new String[]{"id", id, "payment_status", paymentStatus, "note", note});
        viewModel.paidStatus.setValue("captured".equals(paymentStatus));
        // Without an order status to send after it, this is the update.
        if (!notify) {
            viewModel.sendStateLiveData.setValue(saved != null);
        }
    }
}

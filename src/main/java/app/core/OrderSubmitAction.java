/*
 * Runs a status update for one order through the view model's repository and posts to the view
 * model's send state whether the server accepted it.
 */
package app.core;

import com.lanvedor.jid.UserJid;
import com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel;

/**
 * Sends an order's new status to the server with the note to the buyer; the sent state says
 * whether the server took it.
 */
public class OrderSubmitAction implements Runnable {
    public final UpdateOrderStatusActivityViewModel viewModel;
    public final OrderStatusHolder order;
    public final UserJid buyer;
    public final boolean dataSharingOptOut;
    public final String status;
    public final String note;
    public final int kind;
    public final boolean paid;

    public OrderSubmitAction(UpdateOrderStatusActivityViewModel viewModel, OrderStatusHolder order, UserJid buyer, boolean dataSharingOptOut,
            String status, String note, int kind, boolean paid) {
        this.viewModel = viewModel;
        this.order = order;
        this.buyer = buyer;
        this.dataSharingOptOut = dataSharingOptOut;
        this.status = status;
        this.note = note;
        this.kind = kind;
        this.paid = paid;
    }

    @Override
    public void run() {
        // The note is sent only when it is non-null and non-empty; the id is the order message
        // key's id, which is the server's order id.
        boolean sent = viewModel.repository.setStatus(order.key.id, status, note);
        if (sent) {
            // The view model's status changes only on success, so a failed send keeps the status
            // it had before.
            viewModel.status = status;
        }
        // Posted on success and on failure alike, so an observer such as kind 72 can close the
        // screen or warn.
        viewModel.sendStateLiveData.setValue(sent);
    }
}

package app.core;

import com.lanvedor.order.smb.viewmodel.OrderDetailsActivityViewModel;

/** Loads the order of the message id from the server into the view model's order (kind 24). */
public class OrderDetailsLoader implements Runnable {
    public final OrderDetailsActivityViewModel viewModel;
    public final long messageId;
    public final int kind;

    public OrderDetailsLoader(OrderDetailsActivityViewModel viewModel, long messageId, int kind) {
        this.viewModel = viewModel;
        this.messageId = messageId;
        this.kind = kind;
    }

    @Override
    public void run() {
        ProtocolNode order = viewModel.repository.load(String.valueOf(messageId));
        viewModel.order.setValue(order == null ? null : new OrderStatusHolder(order));
    }
}

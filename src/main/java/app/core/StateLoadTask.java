package app.core;

import com.lanvedor.app.WaApplication;

/**
 * Loads a chat's state on the workers, by kind: 3 an OrderState's orders of the chat, 8 a
 * ContactPaymentState's payments of the chat's orders.
 */
public class StateLoadTask implements Runnable {
    public final Object state;
    public final int kind;

    public StateLoadTask(Object state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Hands the state's load to the workers. */
    public static void post(ChatSettings workers, Object state, int kind) {
        workers.dispatch(new StateLoadTask(state, kind));
    }

    @Override
    public void run() {
        if (kind == 3) {
            OrderState orderState = (OrderState) state;
            orderState.state.update(orderState.orderSource.ordersOf(orderState.chatRef));
        } else if (kind == 8) {
            ContactPaymentState paymentState = (ContactPaymentState) state;
            WaApplication app = WaApplication.instance;
            OrderSource orders = new OrderSource(WaApplication.getAppComponent(app).instance(BusinessAddressStore.class, () -> new BusinessAddressStore(app)));
            paymentState.draft.update(Order.paymentsOf(orders.ordersOf(paymentState.chatRef)));
        }
    }
}

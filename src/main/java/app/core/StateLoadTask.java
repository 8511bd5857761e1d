package app.core;

/** Loads a chat's state on the workers, by kind: 3 an OrderState's orders of the chat. */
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
        }
    }
}

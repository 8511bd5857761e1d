package app.core;

import com.lanvedor.app.WaApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the payment methods a seller offers on the workers, by kind: 7 a PaymentMethodState's
 * methods, which are the seller's own payment instructions when some are saved.
 */
public class MethodLoadTask implements Runnable {
    public final PaymentMethodState state;
    public final int kind;

    public MethodLoadTask(PaymentMethodState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    /** Hands the state's load to the workers. */
    public static void post(ChatSettings workers, PaymentMethodState state, int kind) {
        workers.dispatch(new MethodLoadTask(state, kind));
    }

    /** The methods go to methodLiveData, and the first of them, the one offered, to methodDraft. */
    @Override
    public void run() {
        if (kind == 7) {
            List<String> methods = new ArrayList<>();
            String instructions = new ProfileConfig(WaApplication.instance).preferences.getString("order_custom_payment_option", "");
            if (!instructions.isEmpty()) {
                methods.add(instructions);
            }
            state.methodLiveData.update(methods);
            state.methodDraft.update(methods.isEmpty() ? null : methods.get(0));
        }
    }
}

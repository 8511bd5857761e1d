package app.core;

import android.view.View;

import com.lanvedor.metabillingui.addpayment.BaseWebPaymentFragment;

/**
 * Work that the payment page's web client posts to the main thread: 24 shows the page's web view
 * once a page starts loading, 25 ends the payment flow when no app can open the handed-off link.
 */
public class UiTask implements Runnable {
    public final Object target;
    public final int kind;

    public UiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 24) {
            ((View) target).setVisibility(View.VISIBLE);
        } else {
            ((BaseWebPaymentFragment) target).finishFlow();
        }
    }
}

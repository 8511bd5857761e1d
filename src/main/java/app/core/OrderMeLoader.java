package app.core;

import com.lanvedor.app.WaApplication;
import com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel;

/** Loads, for the registered account, the buyers it blocked into the status update's state (kind 24). */
public final class OrderMeLoader {
    private OrderMeLoader() {
    }

    public static Runnable load(UpdateOrderStatusActivityViewModel viewModel, com.lanvedor.Me me, int kind) {
        return () -> viewModel.orderState.jids.addAll(
                WaApplication.getAppComponent(viewModel.context).activityModule.contactBlockList().getBlocked());
    }
}

package com.lanvedor.order.smb.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.core.AbProps;
import app.core.AppComponent;
import app.core.BusinessAddressStore;
import app.core.Function1;
import app.core.OrderRepository;
import app.core.OrderStatusHolder;
import app.core.OrderWorkers;
import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import java.util.HashSet;
import java.util.Set;

/**
 * The status update of one order: the status and payment the seller picks, sent to the server, and
 * the buyers the seller blocked (whose orders are not updated).
 */
public class UpdateOrderStatusActivityViewModel extends AndroidViewModel {
    public final Context context;
    public final AbProps abProps;
    public final OrderRepository repository;
    public final OrderWorkers workers = new OrderWorkers();
    public final OrderWorkers meLoader = workers;
    /** Loads whether the data-sharing consent shows for the order: once the order is known. */
    public final Loader loader = new Loader();
    /** The order's status as the server keeps it. */
    public String status = "pending";
    /** The order being updated, once its details are loaded. */
    public OrderStatusHolder order;
    public final OrderState orderState = new OrderState();
    /** Whether the order is marked paid. */
    public final MutableLiveData paidStatus = new MutableLiveData(Boolean.FALSE);
    /** Whether the data-sharing consent shows (null: not asked). */
    public final MutableLiveData sendState = new MutableLiveData();
    /** The sent update: true once the server took it, false when it refused it. */
    public final MutableLiveData sendStateLiveData = new MutableLiveData();

    public UpdateOrderStatusActivityViewModel(Application application) {
        super(application);
        context = application;
        AppComponent component = WaApplication.getAppComponent(application);
        abProps = AppComponent.abProps(component);
        repository = new OrderRepository(component.instance(BusinessAddressStore.class, () -> new BusinessAddressStore(application)));
    }

    /** Whether an order was named to update (its message id is not -1). */
    public boolean canSend(long messageId) {
        return messageId != -1;
    }

    /** The status a radio button of the screen sets; "pending" for any other id. */
    public static String statusFor(int radioId) {
        if (radioId == R.id.order_status_processing) {
            return "processing";
        } else if (radioId == R.id.order_status_shipped) {
            return "shipped";
        } else if (radioId == R.id.order_status_completed) {
            return "completed";
        } else if (radioId == R.id.order_status_payment_requested) {
            return "payment_requested";
        } else if (radioId == R.id.order_status_preparing_to_ship) {
            return "preparing_to_ship";
        } else if (radioId == R.id.order_status_delivered) {
            return "delivered";
        }
        return "pending";
    }

    /** The radio button of a status; -1 for a status the screen has none for. */
    public static int radioFor(String status) {
        int[] ids = {R.id.order_status_processing, R.id.order_status_shipped, R.id.order_status_completed,
                R.id.order_status_payment_requested, R.id.order_status_preparing_to_ship, R.id.order_status_delivered};
        for (int id : ids) {
            if (statusFor(id).equals(status)) {
                return id;
            }
        }
        return -1;
    }

    /** The buyers this account blocked. */
    public static class OrderState {
        public final Set jids = new HashSet();
    }

    /** Answers whether the consent shows: true once the order is loaded. */
    public class Loader {
        public void load(Function1 callback) {
            callback.invoke(order != null);
        }
    }
}

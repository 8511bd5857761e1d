package com.lanvedor.ordermanagement.ui.orders;

import androidx.lifecycle.MutableLiveData;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.ChatInfo2;
import app.core.Order;
import app.core.OrderRequest;
import app.core.OrderRequestItem;
import app.core.OrdersState;
import app.core.PageState;
import app.core.ProtocolNode;
import app.core.ViewModelBase;

import java.util.ArrayList;
import java.util.List;

/**
 * The view model of the orders screen, the orders hub's state: the orders and order requests the server keeps. The payment service is
 * a stand-in without a merchant account, so there is no merchant, report or order setting.
 */
public class OrdersViewModel extends ViewModelBase {
    public final MutableLiveData<OrdersState> state = new MutableLiveData<>();
    public BusinessAddressStore connection;

    /** Reads the orders and order requests again and shows them. */
    public void refresh() {
        boolean isRefresh = state.getValue() != null;
        List<Order> orders = new ArrayList<>();
        for (ProtocolNode record : records("orders")) {
            orders.add(new Order(record));
        }
        List<OrderRequest> requests = new ArrayList<>();
        for (ProtocolNode record : records("order_requests")) {
            OrderRequestItem item = new OrderRequestItem(record);
            OrderRequest request = new OrderRequest();
            request.chatInfo = new ChatInfo2(item.buyer);
            request.name = "+" + item.buyer.user;
            request.subtitle = item.text;
            request.detail = item.id;
            requests.add(request);
        }
        OrdersState read = new OrdersState(null, null, new PageState(false, orders), new PageState(false, requests), null, isRefresh, false);
        // The refresh button reads the orders on the workers (ClickDispatcher 23): their state is posted.
        if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
            state.setValue(read);
        } else {
            state.postValue(read);
        }
    }

    private List<ProtocolNode> records(String kind) {
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, kind, "get"));
        ProtocolNode records = reply == null ? null : reply.getChild(kind);
        return records == null ? new ArrayList<>() : records.getChildren("item");
    }
}

/*
 * Inflates a layout with an empty notice, a loading view and a RecyclerView backed by a
 * SimpleListAdapter. onViewCreated observes state, posts a loading state, and asks the server with
 * an "order_requests" "get" iq. It turns each "item" child of the reply into an OrderRequestItem
 * and posts a finished state with them. OrderRequestsHistoryStateUpdater maps each state onto the
 * three views. A row tap calls the base class's onOrderRequestItemClick with the request's id, the
 * own account's jid, the buyer and a message key.
 */
package com.lanvedor.ordermanagement.ui.orderrequesthistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ActivityCImpl;
import app.core.ActivityComponentProvider;
import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.FMessageKey;
import app.core.OrderRequestItem;
import app.core.OrderRequestListFragment;
import app.core.OrderRequestsHistoryState;
import app.core.OrderRequestsHistoryStateUpdater;
import app.core.ProtocolNode;
import app.core.SimpleListAdapter;
import com.lanvedor.jid.PhoneUserJid;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The order requests buyers sent, read from the server: a spinner while they load, a notice when
 * there are none, else the list, whose rows open the request.
 */
public class OrderRequestsHistoryFragment extends OrderRequestListFragment {
    /**
     * Observed and first set inside onViewCreated, so its values follow the view's lifecycle.
     */
    public final MutableLiveData<OrderRequestsHistoryState> state = new MutableLiveData<>();
    public View emptyOrderRequestsView;
    public View orderRequestsLoadingView;
    public RecyclerView orderRequestsRecyclerView;
    public SimpleListAdapter orderRequestsListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_requests_history, container, false);
        emptyOrderRequestsView = view.findViewById(R.id.empty_order_requests);
        orderRequestsLoadingView = view.findViewById(R.id.order_requests_loading);
        orderRequestsRecyclerView = view.findViewById(R.id.order_requests_list);
        orderRequestsRecyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        orderRequestsListAdapter = new SimpleListAdapter(new DiffUtil.ItemCallback<Object>() {
            @Override
            public boolean areItemsTheSame(Object oldItem, Object newItem) {
                // Rows are matched by request id, so a request whose other fields change is
                // updated in place, not removed and inserted.
                return ((OrderRequestItem) oldItem).id.equals(((OrderRequestItem) newItem).id);
            }

            @Override
            public boolean areContentsTheSame(Object oldItem, Object newItem) {
                // Content equality compares toString output, so two items count as unchanged only
                // when their strings match.
                return oldItem.toString().equals(newItem.toString());
            }
        });
        orderRequestsListAdapter.onItemClick = item -> {
            OrderRequestItem request = (OrderRequestItem) item;
            // The message key is made of the buyer, false and the request's message id; the second
            // argument is an empty string.
            onOrderRequestItemClick(request.id, "", new PhoneUserJid(connection().account()), request.buyer,
                    new FMessageKey(request.buyer, false, request.messageId));
            // The handler must return a value; null is returned.
            return null;
        };
        orderRequestsRecyclerView.setAdapter(orderRequestsListAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The observer is registered before the first setValue, so the loading state reaches the
        // updater.
        state.observe(getViewLifecycleOwner(), value -> new OrderRequestsHistoryStateUpdater(this).invoke(value));
        // Loading starts as true with an empty list.
        state.setValue(new OrderRequestsHistoryState(true, new ArrayList<>()));
        BusinessAddressStore connection = connection();
        // The reply is used as soon as exchange returns, in this same call.
        ProtocolNode reply = connection.exchange(CatalogRequests.iq(connection, "order_requests", "get"));
        // A null reply and a reply without "order_requests" both give an empty list, so the final
        // state is not loading and holds zero items.
        ProtocolNode records = reply == null ? null : reply.getChild("order_requests");
        List<OrderRequestItem> requests = new ArrayList<>();
        for (ProtocolNode record : records == null ? new ArrayList<ProtocolNode>() : records.getChildren("item")) {
            requests.add(new OrderRequestItem(record));
        }
        state.setValue(new OrderRequestsHistoryState(false, requests));
    }

    private BusinessAddressStore connection() {
        // The connection is looked up from the activity's component on each call, so the fragment
        // must be attached.
        return ActivityCImpl.getBusinessAddressStore(ActivityComponentProvider.getComponent(requireActivity()).activityCImpl);
    }
}

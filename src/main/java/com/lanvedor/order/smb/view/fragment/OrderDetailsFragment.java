package com.lanvedor.order.smb.view.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.ActivityComponentProvider;
import app.core.ProtocolNode;
import com.lanvedor.jid.UserJid;
import com.lanvedor.w4y.R;

import app.core.OrderRequestHandler;
import app.core.Dispatcher;
import app.core.ChatSettings;
import app.core.AppStorage;
import app.core.ProfileStore;
import app.core.MediaCallback;
import app.core.OrderStatusHelper;
import app.core.AdsLocale;
import app.core.OrderStore;
import app.core.OrderHistoryRepository;
import app.core.OrderRepository;

/**
 * An order's details: its status and buyer, read from the server by the "message_id" argument.
 * Update status opens the order's status screen (UpdateOrderStatusActivity).
 * Cancel asks for confirmation (OrderCancelDialogFragment), then for a note to the buyer
 * (OrderCancelNoteFragment); the order is then kept as canceled, with the note.
 */
public class OrderDetailsFragment extends Fragment {
    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderRequestHandler orderRequestHandler;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Dispatcher dispatcher;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ChatSettings chatSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AppStorage appStorage;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderEventLogger;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public ProfileStore profileStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public MediaCallback mediaCallback;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderStatusHelper orderStatusHelper;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public AdsLocale adsLocale;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderStore orderStore;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object paymentSettings;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object currencyFormatter;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderSyncManager;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderHistoryRepository orderHistoryRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderLogger;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object lazyRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public OrderRepository orderRepository;

    /**
     * Read by ActivityFragmentComponentImpl.
     */
    public Object orderConfig;

    public String orderId;
    public ProtocolNode order;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (orderRepository == null) {
            ActivityComponentProvider.fragmentComponent(this).injectOrderDetailsFragment(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderId = String.valueOf(requireArguments().getLong("message_id"));
        getChildFragmentManager().setFragmentResultListener("order_cancel_confirmed", this, (key, result) -> showCancelNote());
        getParentFragmentManager().setFragmentResultListener("order_cancel_note", this, (key, result) -> {
            orderRepository.setStatus(orderId, "canceled", result.getString("note"));
            showOrder();
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.order_details, container, false);
        view.findViewById(R.id.cancel_order_button).setOnClickListener(clicked -> new OrderCancelDialogFragment().show(getChildFragmentManager(), "order_cancel"));
        view.findViewById(R.id.update_order_status_button).setOnClickListener(clicked -> startActivity(new android.content.Intent(requireContext(),
                com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity.class).putExtra("message_id", Long.parseLong(orderId)).putExtra("referral_screen", "order_details")));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        showOrder();
    }

    /** The order is read again on each return, after its status screen. */
    @Override
    public void onResume() {
        super.onResume();
        showOrder();
    }

    /** Reads the order from the server and shows its status and buyer; a canceled one can't be canceled again. */
    public void showOrder() {
        order = orderRepository.load(orderId);
        View view = getView();
        if (order == null || view == null) {
            return;
        }
        String status = order.getAttribute("status");
        ((TextView) view.findViewById(R.id.order_status)).setText(status == null ? "pending" : status);
        ((TextView) view.findViewById(R.id.order_buyer)).setText(order.getAttribute("buyer"));
        view.findViewById(R.id.cancel_order_button).setEnabled(!"canceled".equals(status));
        view.findViewById(R.id.update_order_status_button).setEnabled(!"canceled".equals(status));
    }

    /** Opens the note to the buyer over the order. */
    public void showCancelNote() {
        if (order == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_key_buyer_jid", new UserJid(order.getAttribute("buyer"), "s.whatsapp.net"));
        OrderCancelNoteFragment note = new OrderCancelNoteFragment();
        note.setArguments(arguments);
        getParentFragmentManager().beginTransaction().replace(getId(), note).addToBackStack(null).commit();
    }
}

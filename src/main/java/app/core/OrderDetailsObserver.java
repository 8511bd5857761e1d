/*
 * Turns values posted by screens' live data into view updates: each instance is bound to one host
 * screen and a kind, and invoke casts both the host and the value to what that kind expects before
 * changing the screen. The message kinds draw into a bubble through showMessage, which rebuilds
 * the bubble on each call, and kind 52 hands the loaded order to showOrder, which syncs the status
 * screen's view model and controls. invoke always returns the unit result.
 */
package app.core;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagePreviewActivity;
import com.lanvedor.marketingmessage.insights.view.activity.PremiumMessagesInsightsActivity;

import java.util.Collection;
import java.util.List;

/**
 * Observers of screens' live data, the kind telling which: 19 shows the previewed message, 20 the
 * insights screen's message (a tap previews it) and title, 21 its insight counts, 22 its recipients (the send button
 * shows once they are known), 52 the order on the order status screen.
 */
public class OrderDetailsObserver implements Function1 {
    /**
     * Cast per kind: a preview screen for 19, the insights screen for 20 to 22, the status screen
     * for 52; a host of another type makes the cast throw ClassCastException.
     */
    public final Object host;
    public final int kind;

    public OrderDetailsObserver(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 19:
                showMessage(((PremiumMessagePreviewActivity) host).messageBubbleLayout, (PremiumMessage) value);
                break;
            case 20: {
                PremiumMessagesInsightsActivity activity = (PremiumMessagesInsightsActivity) host;
                PremiumMessage message = (PremiumMessage) value;
                activity.setTitle(message.messageName);
                showMessage(activity.messageBubbleLayout, message);
                // The message opens in the preview over the chat wallpaper.
                activity.messageBubbleLayout.setOnClickListener(view -> activity.startActivity(new android.content.Intent(activity, PremiumMessagePreviewActivity.class)
                        .putExtra("extra_premium_message_id", message.messageId)));
                break;
            }
            case 21:
                ((PremiumMessagesInsightsActivity) host).recyclerViewAdapter.setCounts((List<Integer>) value);
                break;
            case 22: {
                PremiumMessagesInsightsActivity activity = (PremiumMessagesInsightsActivity) host;
                // An empty recipient collection labels the button as a first send, any other as a
                // send again; this is the only place the button is made visible.
                activity.sendMessageButton.setText(((Collection) value).isEmpty() ? com.lanvedor.w4y.R.string.premium_message_send
                        : com.lanvedor.w4y.R.string.premium_message_send_again);
                activity.sendMessageButton.setVisibility(android.view.View.VISIBLE);
                break;
            }
            case 52:
                showOrder((com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity) host, (OrderStatusHolder) value);
                break;
            // Any other kind leaves the screen as it is.
            default:
                break;
        }
        return UnitResult.UNIT;
    }

    /** Shows the message's body, media and its button (labelled with the button's text) in the bubble. */
    public static void showMessage(LinearLayout bubble, PremiumMessage message) {
        // Clearing first lets the observer fire again without stacking the previous views.
        bubble.removeAllViews();
        if (message.mediaUri != null) {
            TextView media = new TextView(bubble.getContext());
            // Only the URI's last path segment is shown; for example, a URI ending in
            // /img/photo.jpg shows photo.jpg.
            media.setText(message.mediaUri.getLastPathSegment());
            bubble.addView(media);
        }
        TextView body = new TextView(bubble.getContext());
        body.setId(com.lanvedor.w4y.R.id.message_text);
        body.setText(message.body);
        bubble.addView(body);
        PremiumMessageInteractivityCatalog button = PremiumMessageInteractivityCatalog.parse(message.buttons);
        // When parse finds no button in the message's buttons it gives null, and the bubble then
        // holds just the media and the body.
        if (button != null) {
            android.widget.Button buttonView = new android.widget.Button(bubble.getContext());
            buttonView.setText(button.label);
            bubble.addView(buttonView);
        }
    }

    /** Shows the loaded order's status and payment on the status screen; nothing for no order. */
    public static void showOrder(com.lanvedor.order.smb.view.activity.UpdateOrderStatusActivity activity, OrderStatusHolder order) {
        // The loader posts null when the server has no such order; the screen then keeps its
        // previous state.
        if (order == null) {
            return;
        }
        com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel viewModel = activity.updateOrderStatusViewModel;
        viewModel.order = order;
        viewModel.status = order.status();
        // currentStatus is set before the radio is checked, because checking fires the radio
        // listener, which compares the picked status with it.
        activity.currentStatus = order.status();
        // Paid only when the attribute is exactly "captured"; a missing attribute or any other
        // value means unpaid.
        viewModel.paidStatus.setValue("captured".equals(order.order.getAttribute("payment_status")));
        activity.paidToggle.setChecked(Boolean.TRUE.equals(viewModel.paidStatus.getValue()));
        int radio = com.lanvedor.order.smb.viewmodel.UpdateOrderStatusActivityViewModel.radioFor(order.status());
        // -1 means the status has no radio, so none is checked and the previous selection remains.
        if (radio != -1) {
            activity.orderStatusRadioGroup.check(radio);
        }
        // These are reset after the check so that the listener's reaction to it does not count as
        // a user change, and the send button then starts from an unchanged order.
        activity.hasStatusChanged = false;
        activity.isSendAllowed = false;
        activity.updateSendButtonState();
    }
}

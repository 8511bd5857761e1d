/*
 * Passes the server's reply to the checkout callback: a reply whose "type" attribute is "result"
 * goes to onResponse, and any other reply or a delivery failure calls onFailure, so the callback
 * hears exactly once per outcome.
 */
package app.core;

/**
 * Hands the server's reply to a review request to its callback.
 */
public class IqResponseHandler extends RegisterRequestHolder {
    public final CheckoutCallback checkoutCallback;
    public final RequestNode request;
    public final int kind;

    public IqResponseHandler(CheckoutCallback callback, RequestNode request, BusinessAddressHolder holder, int kind) {
        super(holder.addressStore, null);
        this.checkoutCallback = callback;
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void onResponse(ProtocolNode reply) {
        // Comparing from the literal means a null type gives false instead of throwing, so such a
        // reply counts as a failure.
        if ("result".equals(reply.getAttribute("type"))) {
            checkoutCallback.onResponse(reply);
        } else {
            checkoutCallback.onFailure();
        }
    }

    @Override
    public void onDeliveryFailure() {
        checkoutCallback.onFailure();
    }
}

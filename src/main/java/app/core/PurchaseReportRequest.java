package app.core;

/**
 * A purchase report sent to the messaging server as an iq; the server's reply goes to the
 * subclass.
 */
public abstract class PurchaseReportRequest extends RegisterRequestHolder {

    protected PurchaseReportRequest(BusinessAddressStore addressStore) {
        super(addressStore, null);
    }

    @Override
    public abstract void onResponse(ProtocolNode reply);

    @Override
    public abstract void onDeliveryFailure();

    /**
     * The report iq: a "set" iq with the request id, holding one "purchase" node whose attributes
     * carry the purchase, its price and what started it.
     */
    public static ProtocolNode buildPayload(String requestId, String signature, String currencyCode, String price, String orderId, String purchaseToken, String trigger, String reason, String productId, String purchaseData, long purchaseTimeMs) {
        NodeAttribute[] purchaseAttributes = {
                new NodeAttribute("order_id", orderId),
                new NodeAttribute("product_id", productId),
                new NodeAttribute("purchase_token", purchaseToken),
                new NodeAttribute("purchase_time", String.valueOf(purchaseTimeMs)),
                new NodeAttribute("price", price),
                new NodeAttribute("currency", currencyCode),
                new NodeAttribute("signature", signature),
                new NodeAttribute("trigger", trigger),
                new NodeAttribute("reason", reason)};
        ProtocolNode purchase = new ProtocolNode("purchase", purchaseData, purchaseAttributes);
        NodeAttribute[] iqAttributes = {
                NodeAttribute.firstAttribute(),
                new NodeAttribute("id", requestId),
                new NodeAttribute("type", "set")};
        return ProtocolNode.create("iq", iqAttributes, new ProtocolNode[]{purchase});
    }
}

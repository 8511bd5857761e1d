package app.core;

/**
 * One product_catalog_create request: the sender, request ids and logging it uses, and the callback
 * its reply goes to.
 */
public class CatalogCreateTask extends RegisterRequestHolder {
    public final CatalogCreateCallback catalogCreateCallback;
    public final AbProps abProps;
    public final XmppMessageSender messageSender;
    public final RequestIdGenerator requestIdGenerator;
    public final WamLogger wamLogger;

    public CatalogCreateTask(CatalogCreateCallback catalogCreateCallback, AbProps abProps, XmppMessageSender xmppMessageSender, RequestIdGenerator requestIdGenerator, WamLogger wamLogger) {
        super(xmppMessageSender.connection, null);
        this.catalogCreateCallback = catalogCreateCallback;
        this.abProps = abProps;
        this.messageSender = xmppMessageSender;
        this.requestIdGenerator = requestIdGenerator;
        this.wamLogger = wamLogger;
    }

    /** The reply: a result IQ creates the catalog, an error IQ does not. */
    @Override
    public void onResponse(ProtocolNode reply) {
        catalogCreateCallback.onResult("result".equals(reply.getAttribute("type")));
    }

    @Override
    public void onDeliveryFailure() {
        catalogCreateCallback.onResult(false);
    }
}

package app.core;

/**
 * One product_catalog_create request: the sender, request ids and logging it uses, and the callback
 * its reply goes to.
 */
public class CatalogCreateTask {
    public final CatalogCreateCallback catalogCreateCallback;
    public final AbProps abProps;
    public final XmppMessageSender messageSender;
    public final RequestIdGenerator requestIdGenerator;
    public final WamLogger wamLogger;

    public CatalogCreateTask(CatalogCreateCallback catalogCreateCallback, AbProps abProps, XmppMessageSender xmppMessageSender, RequestIdGenerator requestIdGenerator, WamLogger wamLogger) {
        this.catalogCreateCallback = catalogCreateCallback;
        this.abProps = abProps;
        this.messageSender = xmppMessageSender;
        this.requestIdGenerator = requestIdGenerator;
        this.wamLogger = wamLogger;
    }

    /** The reply: a result IQ creates the catalog, an error IQ does not. */
    public void onReply(Node reply) {
        catalogCreateCallback.onResult(reply != null && "result".equals(reply.attributes.get("type")));
    }
}

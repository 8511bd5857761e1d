package app.core;

/**
 * Sends the catalog's IQ requests over the app's one connection to the messaging server; the
 * reply, or a delivery failure, reaches the task.
 */
public class XmppMessageSender {
    public final BusinessAddressStore connection;

    public XmppMessageSender(BusinessAddressStore connection) {
        this.connection = connection;
    }

    /** Hands the IQ to the connection; returns whether it was handed over, which it always is. */
    public boolean sendIq(CatalogCreateTask task, Object iq, String requestId, int kind, int timeoutSeconds) {
        connection.sendRequest(task, ((Node) iq).toProtocolNode(), requestId, kind, timeoutSeconds * 1000L);
        return true;
    }
}

package app.core;

import java.util.function.Function;

/**
 * Sends IQ requests to the app's messaging server. The server is the function in `server`, which
 * answers a request node with its reply node; requests are sent off the calling thread.
 */
public class XmppMessageSender {
    public static volatile Function<Node, Node> server;

    /**
     * Hands the IQ to the server and passes the reply to the task. Returns whether the request
     * was handed over, which it is not when no server is set.
     */
    public boolean sendIq(CatalogCreateTask task, Object iq, String requestId, int kind, int timeoutSeconds) {
        Function<Node, Node> target = server;
        if (target == null) {
            return false;
        }
        new Thread(() -> task.onReply(target.apply((Node) iq)), "iq-" + requestId).start();
        return true;
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the quick-reply log requests sent, in order.
 */
public class QuickReplySender {
    public final List<QuickReplyRequest> sent = new ArrayList<>();

    public synchronized void send(QuickReplyRequest request) {
        sent.add(request);
    }
}

package app.core;

import java.util.Iterator;

/** Reads the messages of a list one by one. */
public final class MessageIterators {
    private MessageIterators() {
    }

    /** The iterator's next element, a message. */
    public static MessageItem nextMessage(Iterator iterator) {
        return (MessageItem) iterator.next();
    }
}

/*
 * Wraps a request node value as a contact's jid, fixed once set.
 */
package app.core;

/**
 * A request's contact.
 */
public class ContactNode {
    public final NodeValue jid;

    public ContactNode(NodeValue jid) {
        this.jid = jid;
    }
}

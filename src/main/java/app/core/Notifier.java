package app.core;

/**
 * Used by IntegrationTask.
 */
public class Notifier {

    /** Tells the component's callback attribute the value (the renderer's stand-in keeps it). */
    public static void notifyAttribute(Session session, MessageStore2 store, Object value, Attribute attribute) {
        store.delivered.put(attribute, value);
    }
}

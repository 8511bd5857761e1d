/*
 * Callback that sets a MessageStore's status to 12 for kind 0 or to 16 for any other kind, then
 * calls update().
 */
package app.core;

public class StatusUpdateTask implements Callback {
    public final int kind;
    public Object store;

    public StatusUpdateTask(MessageStore messageStore, int i) {
        this.kind = i;
        this.store = messageStore;
    }

    @Override
    public final void run() {
        Object obj = this.store;
        int i2 = this.kind;
        // Locks on the MessageStore class rather than the instance, so these updates run one at a
        // time across all stores.
        synchronized (MessageStore.class) {
            if (i2 == 0) {
                ((MessageStore) obj).state.status = 12;
                ((MessageStore) obj).update();
            } else {
                ((MessageStore) obj).state.status = 16;
                ((MessageStore) obj).update();
            }
        }
    }
}

package app.core;

import java.util.List;
import java.util.concurrent.Executor;

/** Helpers of the picker's tasks. */
public final class TaskUtils {
    private TaskUtils() {
    }

    /** Logs the action on the picker's executor. */
    public static void postAction(Executor executor, PickerComponent component, int action) {
        executor.execute(() -> component.log(action, null));
    }

    /** Adds the contact's jid to the list. */
    public static void addJid(ChatInfo2 contact, List list) {
        list.add(contact.jid);
    }
}

package app.core;

import java.util.List;

/**
 * A batch of the status messages the updates tab holds, as each load or undo hands them on, with
 * the keys the batch changes.
 */
public final class UndoBatchState {
    public final List messages;
    public final UndoBatchItems items;

    public UndoBatchState(List messages, UndoBatchItems items) {
        this.messages = messages;
        this.items = items;
    }
}

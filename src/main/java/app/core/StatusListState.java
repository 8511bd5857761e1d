package app.core;

import java.util.List;

/** The statuses the updates tab holds, after each load. */
public final class StatusListState {
    public final List statuses;

    public StatusListState(List statuses) {
        this.statuses = statuses;
    }
}

package app.core;

import java.util.List;

/**
 * One state of the updates tab's list: its rows, whether it comes from a refresh, and whether the
 * last load failed.
 */
public final class UpdatesState {
    public final List items;
    public final boolean isRefreshing;
    public final boolean failed;

    public UpdatesState(List items, boolean isRefreshing, boolean failed) {
        this.items = items;
        this.isRefreshing = isRefreshing;
        this.failed = failed;
    }
}

package app.core;

import java.util.List;

/**
 * What the order requests history shows: whether it is loading, and the requests read so far.
 */
public class OrderRequestsHistoryState {
    public final boolean isLoading;
    public final List requests;

    public OrderRequestsHistoryState(boolean isLoading, List requests) {
        this.isLoading = isLoading;
        this.requests = requests;
    }
}

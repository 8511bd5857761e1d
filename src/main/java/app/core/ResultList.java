package app.core;

/** The items a request lists, in order. */
public class ResultList {
    public final java.util.List items;

    public ResultList(java.util.List items) {
        this.items = items;
    }
}

package app.core;

/** What a row's preview is drawn from: the state, the item's key and the flow. */
public class DrawableRequest {
    public final Object state;
    public final Object key;
    public final Object flow;

    public DrawableRequest(Object state, Object key, Object flow) {
        this.state = state;
        this.key = key;
        this.flow = flow;
    }
}

package app.core;

/** An event carrying a payload to the request whose config is its target. */
public class ActionEvent {
    public final Object target;
    public final Object payload;

    public ActionEvent(Object target, Object payload) {
        this.target = target;
        this.payload = payload;
    }
}

package core;

/** What the page login's consent came to: 1 given, 4 the page's permissions need fixing, 5 failed. */
public class ConsentEvent {
    public final int type;

    public ConsentEvent(int type) {
        this.type = type;
    }
}

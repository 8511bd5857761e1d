package app.core;

/** Listens to the message bubble a screen shows; the edit screen's bubble is for display only. */
public class BubbleListener {
    public final Object host;

    public BubbleListener(Object host) {
        this.host = host;
    }
}

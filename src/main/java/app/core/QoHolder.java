package app.core;

/** Loads the value the next step needs from its source (AdsPublishStep 17). */
public class QoHolder {
    public final SessionStep source;

    public QoHolder(SessionStep source) {
        this.source = source;
    }
}

package app.core;

/** Holds the handler of the touches on media rows: a press on one goes to its gesture. */
public class TouchHandlerHolder {
    public final TouchHandler handler = new TouchHandler();

    /** The handler of media touches. */
    public static class TouchHandler {
        public final Gesture gesture = new Gesture();
    }

    /** A press on media: the media last pressed is kept. */
    public static class Gesture {
        public MediaInfo pressed;

        public void onDown(MediaInfo media) {
            pressed = media;
        }
    }
}

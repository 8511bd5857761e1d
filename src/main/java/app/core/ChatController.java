package app.core;

/** Drives the map: its result pipeline and the source of the current centre range. */
public class ChatController {
    public final Pipeline pipeline;
    /** Gives the current centre as a range: lower is the latitude, upper the longitude. */
    public final Provider<Range> rangeSource;
    /** The chat whose profile state a chat's message controller looks up. */
    public ChatContext3 chatContext;

    public ChatController(Pipeline pipeline, Provider<Range> rangeSource) {
        this.pipeline = pipeline;
        this.rangeSource = rangeSource;
    }
}

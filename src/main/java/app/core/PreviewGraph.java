package app.core;

/** The preview request's parameters: where the session comes from and the reply's parser. */
public class PreviewGraph {
    public final Object sessionSource;
    public final ResponseHelper responder;

    public PreviewGraph(Object sessionSource, ResponseHelper responder) {
        this.sessionSource = sessionSource;
        this.responder = responder;
    }
}

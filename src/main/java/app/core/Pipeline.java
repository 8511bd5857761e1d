package app.core;

/** Where map results go: the dispatcher that delivers them and the session they belong to. */
public class Pipeline {
    public final Dispatcher dispatcher;
    public final Session session;

    public Pipeline(Dispatcher dispatcher, Session session) {
        this.dispatcher = dispatcher;
        this.session = session;
    }
}

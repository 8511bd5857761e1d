package app.core;

/** Loads a chat's messages page by page. */
public abstract class ChatLoader {
    public boolean loading;

    public abstract Object currentKey();

    public abstract int limit();

    public abstract void fetch(Object key, String session, int limit, boolean older, boolean refresh);
}

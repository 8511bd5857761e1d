package app.core;

/** A tag that carries a numeric id. */
public final class IdTag implements Tag {
    public final long id;

    public IdTag(long id) {
        this.id = id;
    }
}

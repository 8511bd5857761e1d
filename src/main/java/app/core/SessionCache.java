package app.core;

/**
 * One value a session keeps once a step has loaded it (an ads session's page, media spec or e-mail),
 * null while none; also injected into the collection product list.
 */
public class SessionCache {
    private Object value;

    public void put(Object value) {
        this.value = value;
    }

    /** The value kept, null while none. */
    public Object value() {
        return value;
    }

    public void clear() {
        value = null;
    }
}

package app.core;

/** A pushed notification that does not have the shape its handler reads. */
public class DbException extends Exception {
    public DbException(String message) {
        super(message);
    }

    public static DbException create(String message) {
        return new DbException(message);
    }
}

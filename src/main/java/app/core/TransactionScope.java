package app.core;

/**
 * A transaction of a database session: closing it commits when it was marked successful, rolls
 * back otherwise, and after a commit runs the session's after-transaction tasks.
 */
public class TransactionScope implements AutoCloseable {
    public final DatabaseSession session;
    private boolean successful;

    public TransactionScope(DatabaseSession session) {
        this.session = session;
        session.db.database.beginTransaction();
    }

    public void markSuccessful() {
        session.db.database.setTransactionSuccessful();
        successful = true;
    }

    @Override
    public void close() {
        session.db.database.endTransaction();
        session.finishTransaction(successful);
    }
}

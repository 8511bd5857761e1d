package app.core;

import android.content.ContentValues;

import java.util.ArrayList;
import java.util.List;

/**
 * One use of the app's database: its statements and at most one open transaction at a time.
 */
public class DatabaseSession implements AutoCloseable {
    public final TaggedDatabase db;
    private final List<Runnable> afterTransaction = new ArrayList<>();

    public DatabaseSession(TaggedDatabase db) {
        this.db = db;
    }

    public TransactionScope beginTransaction() {
        return new TransactionScope(this);
    }

    /** Runs the task once the open transaction commits; it is dropped if it rolls back. */
    public void runAfterTransaction(Runnable task) {
        afterTransaction.add(task);
    }

    /** Runs or drops the after-transaction tasks, as the transaction committed or not. */
    void finishTransaction(boolean committed) {
        List<Runnable> tasks = new ArrayList<>(afterTransaction);
        afterTransaction.clear();
        if (committed) {
            for (Runnable task : tasks) {
                task.run();
            }
        }
    }

    /** Ends the session; the database itself stays open for the next session. */
    @Override
    public void close() {
        afterTransaction.clear();
    }

    /** Puts the value into the row and returns the session's database, to write the row with. */
    public static TaggedDatabase putValue(ContentValues values, DatabaseSession session, String column, String value) {
        values.put(column, value);
        return session.db;
    }
}

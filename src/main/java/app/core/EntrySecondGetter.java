/*
 * Returns the set held by a JidEntry; a null argument fails with NullPointerException on the field
 * read.
 */
package app.core;

public final class EntrySecondGetter extends ActivityStack implements UnaryFunction {
    public static final EntrySecondGetter INSTANCE = new EntrySecondGetter();

    public EntrySecondGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((JidEntry) obj).set;
    }
}

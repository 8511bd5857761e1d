/*
 * Returns a JidEntry's jid without the null check that EntryJidGetter adds.
 */
package app.core;

public final class EntryFirstGetter extends ActivityStack implements UnaryFunction {
    public static final EntryFirstGetter INSTANCE = new EntryFirstGetter();

    public EntryFirstGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return ((JidEntry) obj).jid;
    }
}

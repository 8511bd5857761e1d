/*
 * Returns the jid of a JidEntry after checking that the argument is not null; EntryFirstGetter
 * reads the same field without the check.
 */
package app.core;

public final class EntryJidGetter extends ActivityStack implements UnaryFunction {
    public static final EntryJidGetter INSTANCE = new EntryJidGetter();

    public EntryJidGetter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        JidEntry jidEntry = (JidEntry) obj;
        Checks2.checkNotNull(jidEntry, 0);
        return jidEntry.jid;
    }
}

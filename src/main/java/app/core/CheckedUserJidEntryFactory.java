/*
 * Builds a JidEntry for a non-null user jid, paired with a set from CollectionUtils.newHashSet and
 * the values 0 and false; UserJidEntryFactory does the same without the null check.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;

public final class CheckedUserJidEntryFactory extends ActivityStack implements UnaryFunction {
    public static final CheckedUserJidEntryFactory INSTANCE = new CheckedUserJidEntryFactory();

    public CheckedUserJidEntryFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        UserJid userJid = (UserJid) obj;
        Checks2.checkNotNull(userJid, 0);
        HashSet set = CollectionUtils.newHashSet();
        return new JidEntry(userJid, set, 0, false);
    }
}

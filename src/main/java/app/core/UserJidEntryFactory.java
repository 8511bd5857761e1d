/*
 * Wraps a user jid in a new JidEntry with a set from CollectionUtils.newHashSet, 0 and false;
 * unlike CheckedUserJidEntryFactory, it does no null check.
 */
package app.core;

import com.lanvedor.jid.UserJid;

import java.util.HashSet;

public final class UserJidEntryFactory extends ActivityStack implements UnaryFunction {
    public static final UserJidEntryFactory INSTANCE = new UserJidEntryFactory();

    public UserJidEntryFactory() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        UserJid userJid = (UserJid) p1;
        HashSet set = CollectionUtils.newHashSet();
        return new JidEntry(userJid, set, 0, false);
    }
}

/*
 * Pairs a conversations fragment with an integer kind, held in a mutable untyped field.
 */
package app.core;

import com.lanvedor.conversationslist.ConversationsFragment;

public class FragmentRef implements FragmentHolder {

    public Object fragment;
	public final int kind;
    public FragmentRef(ConversationsFragment fmt, int fkind) {
        kind = fkind;
		fragment = fmt;
    }
}

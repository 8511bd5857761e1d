/*
 * Maps a jid to the string JidUtils.toDisplayString produces for it; the argument is cast to Jid
 * with no null check here.
 */
package app.core;

import com.lanvedor.jid.Jid;

public final class JidDisplayMapper extends ActivityStack implements UnaryFunction {
    public static final JidDisplayMapper INSTANCE = new JidDisplayMapper();

    public JidDisplayMapper() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return JidUtils.toDisplayString((Jid) obj);
    }
}

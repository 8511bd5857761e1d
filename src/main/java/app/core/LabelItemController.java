package app.core;

import com.lanvedor.jid.UserJid;

import java.util.List;

/**
 * What the label picker of a screen needs: the flags that choose its form and the chat whose
 * labels it sets.
 */
public class LabelItemController {
    public final Deps deps;
    public final JidResolver jidResolver = new JidResolver();

    public LabelItemController(AbProps abProps) {
        this.deps = new Deps(abProps);
    }

    /** The flags of the label picker. */
    public static class Deps {
        public final AbProps abProps;

        public Deps(AbProps abProps) {
            this.abProps = abProps;
        }
    }

    /** Finds the one chat that labels are set for. */
    public static class JidResolver {
        /** The jid when the list holds exactly one, else null. */
        public UserJid resolve(List userJids) {
            return userJids != null && userJids.size() == 1 ? (UserJid) userJids.get(0) : null;
        }
    }
}

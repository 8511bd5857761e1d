package app.core;

import com.lanvedor.jid.Jid;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/** The contacts whose profile syncs run at once instead of queued. */
public class SyncExclusions {
    public final Set<String> jids = ConcurrentHashMap.newKeySet();

    public boolean isExcluded(Jid jid) {
        return jids.contains(jid.getRawString());
    }
}

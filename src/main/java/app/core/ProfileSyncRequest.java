package app.core;

import com.lanvedor.jid.Jid;

import java.util.ArrayList;
import java.util.List;

/**
 * A request to sync profiles of one kind for a batch of jids, run by ActionRunnable on a fetch
 * buffer built from its context.
 */
public class ProfileSyncRequest {
    public SyncContext context;

    /** When prepare() last ran, in milliseconds since the epoch; 0 before. */
    public long preparedAt;

    /** The kind of profiles the server syncs: contact, group, status, product, review, order or catalog. */
    public final String kind;

    /** The jids of the batch, asked in one request. */
    public final List<Jid> jids = new ArrayList<>();

    /**
     * Told the items the server answered, one a jid (see {@link Cache#getProfile}), or, with the
     * request, that the server could not be asked.
     */
    public ResultCallback listener;

    public ProfileSyncRequest(String kind) {
        this.kind = kind;
    }

    /** Stamps the request with the time its sync starts. */
    public void prepare() {
        preparedAt = System.currentTimeMillis();
    }
}

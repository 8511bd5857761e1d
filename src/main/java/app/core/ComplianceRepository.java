package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Where the compliance data of a business is fetched from.
 */
public class ComplianceRepository {
    public final ComplianceStore store;

    public ComplianceRepository(ComplianceStore store) {
        this.store = store;
    }

    public BusinessComplianceDetail fetchCompliance(UserJid jid) {
        return store.getDetail(jid);
    }
}

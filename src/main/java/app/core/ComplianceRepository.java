package app.core;

import com.lanvedor.jid.UserJid;

/**
 * Where the compliance data of a business is fetched from: the own business's entity name and
 * type as the messaging server keeps them with its profile (the fields "compliance_entity_*"),
 * kept in the store; while the server cannot be asked, what the store holds.
 */
public class ComplianceRepository {
    public final ComplianceStore store;
    public final ProfileSaver profileSaver;

    public ComplianceRepository(ComplianceStore store, ProfileSaver profileSaver) {
        this.store = store;
        this.profileSaver = profileSaver;
    }

    public BusinessComplianceDetail fetchCompliance(UserJid jid) {
        ProtocolNode reply = profileSaver.exchange(null);
        ProtocolNode profile = reply == null ? null : reply.getChild("business_profile");
        if (profile != null && (profile.getChild("compliance_entity_name") != null || profile.getChild("compliance_entity_type") != null)) {
            store.putDetail(jid, new BusinessComplianceDetail(text(profile, "compliance_entity_name"), text(profile, "compliance_entity_type")));
        }
        return store.getDetail(jid);
    }

    private static String text(ProtocolNode profile, String tag) {
        ProtocolNode child = profile.getChild(tag);
        return child == null ? null : child.content;
    }
}

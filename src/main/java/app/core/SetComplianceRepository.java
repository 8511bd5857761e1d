package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Sends a business's compliance details to the messaging server with its profile (the fields
 * "compliance_*", and the street-level address as the profile's "address", "city" and
 * "postal_code"); only the fields that are set are sent.
 */
public class SetComplianceRepository {
    public final ProfileSaver profileSaver;

    public SetComplianceRepository(ProfileSaver profileSaver) {
        this.profileSaver = profileSaver;
    }

    /** True when the server kept the details. */
    public boolean submit(ComplianceInfo info) {
        Map<String, String> fields = new LinkedHashMap<>();
        put(fields, "compliance_entity_name", info.entityName);
        put(fields, "compliance_entity_type", info.entityType);
        put(fields, "compliance_registered", info.registered == null ? null : info.registered.toString());
        put(fields, "compliance_email", info.email);
        put(fields, "compliance_contact", info.contact);
        put(fields, "compliance_officer", info.officerName);
        if (info.address != null) {
            put(fields, "address", info.address.street);
            put(fields, "city", info.address.city);
            put(fields, "postal_code", info.address.postalCode);
        }
        ProtocolNode reply = profileSaver.exchange(fields);
        return reply != null && reply.getChild("business_profile") != null;
    }

    private static void put(Map<String, String> fields, String name, String value) {
        if (value != null) {
            fields.put(name, value);
        }
    }
}

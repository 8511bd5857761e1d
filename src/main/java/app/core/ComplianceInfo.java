package app.core;

/**
 * The compliance details a business submits: its entity name and type, whether it is registered,
 * its customer-care e-mail and contact, its grievance officer, and its street-level address; a
 * null field is not changed.
 */
public class ComplianceInfo {
    public final String entityName;
    public final String entityType;
    public final Boolean registered;
    public final String email;
    public final String contact;
    public final String officerName;
    /** The street-level address kept with the details; null leaves the kept one. */
    public StreetAddress address;

    public ComplianceInfo(String entityName, String entityType, Boolean registered, String email, String contact, String officerName) {
        this.entityName = entityName;
        this.entityType = entityType;
        this.registered = registered;
        this.email = email;
        this.contact = contact;
        this.officerName = officerName;
    }
}

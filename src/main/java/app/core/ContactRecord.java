package app.core;

import java.util.ArrayList;

/**
 * A contact as the migration export writes it: names, wa id, last seen, and what the address book adds.
 */
public class ContactRecord {
    public final ChatKey recordKey;
    public final String formattedName;
    public final String firstName;
    public final String lastName;
    public final String waId;
    public final long lastSeen;

    /** The address-book raw contact id whose data rows add emails, birthday and addresses. */
    public long contactId;

    public ArrayList addresses = new ArrayList();
    public ArrayList emails = new ArrayList();
    public String birthday;

    public ContactRecord(ChatKey recordKey, String formattedName, String firstName, String lastName, String waId, long lastSeen) {
        this.recordKey = recordKey;
        this.formattedName = formattedName;
        this.firstName = firstName;
        this.lastName = lastName;
        this.waId = waId;
        this.lastSeen = lastSeen;
    }
}

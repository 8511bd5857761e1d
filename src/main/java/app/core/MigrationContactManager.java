package app.core;

/**
 * Exports the contacts of the account with what the address book holds on them, and their labels.
 */
public class MigrationContactManager {
    /** The address-book columns read for each contact. */
    public static final String[] DATA_PROJECTION = {"mimetype", "data1", "data2", "data4", "data7", "data8", "data9", "data10"};

    /** The mimetypes of the data rows read, one for each "?" of the selection. */
    public static final String[] DATA_SELECTION_ARGS = {
        "vnd.android.cursor.item/email_v2",
        "vnd.android.cursor.item/contact_event",
        "vnd.android.cursor.item/postal-address_v2",
        "vnd.android.cursor.item/phone_v2",
    };

    /** How many contacts the last export wrote. */
    public int exportedCount;

    public ContactsSource contactsSource;
    public PermissionChecker permissionChecker;
    public ContentResolverProvider resolverProvider;
    public LabelSource labelSource;
    public ContactCache contactCache;
}

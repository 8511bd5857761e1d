package app.core;

/**
 * Served by ActivityComponent.getContactNameFormatter.
 */
public class ContactNameFormatter {
    /** The business's name as the account has it, or its phone number when it has no name. */
    public static String formatName(AccountInfo accountInfo) {
        String name = accountInfo.preferences.getString("profile_name", null);
        return name != null ? name : accountInfo.preferences.getString("phone_number", "");
    }

    /** The business's name: the account's "profile_name". */
    public static String getBusinessName(MeManager meManager) {
        return meManager.accountInfo.preferences.getString("profile_name", "");
    }
}

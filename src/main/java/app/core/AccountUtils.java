package app.core;

/**
 * Reads the signed-in account from the app config.
 */
public final class AccountUtils {
    private AccountUtils() {
    }

    /** The account's id as the billing service knows it; null before an account is registered. */
    public static String getAccountId(Dispatcher config) {
        return config.accountId;
    }
}

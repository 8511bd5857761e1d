package app.core;

/**
 * The kinds of accounts a business can link: Instagram (0) and Facebook (1).
 */
public final class AccountTypes {
    public static final int IG = 0;
    public static final int FB = 1;

    private AccountTypes() {
    }
}

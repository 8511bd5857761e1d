package app.core;

/**
 * A request to export an account for migration.
 */
public class MigrationRequest {
    /** The storage of the account being exported; the archive is written under its files directory. */
    public final AppStorage accountId;

    public MigrationRequest(AppStorage accountId) {
        this.accountId = accountId;
    }
}

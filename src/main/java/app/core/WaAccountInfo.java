package app.core;

/**
 * The business's default ad account: its appeal state, display info, legacy id and e-mail. A
 * disabled account shows its status, with the help-centre link as its help url.
 */
public class WaAccountInfo {
    public final AppealInfo statusInfo;
    public final WaAccountDisplayInfo displayInfo;
    public final String legacyAccountId;
    public final String email;
    /** Whether the account is disabled, so that its status is shown. */
    public final boolean showStatus;
    public final String helpUrl;

    public WaAccountInfo(AppealInfo statusInfo, WaAccountDisplayInfo displayInfo, String legacyAccountId, String email, boolean showStatus) {
        this.statusInfo = statusInfo;
        this.displayInfo = displayInfo;
        this.legacyAccountId = legacyAccountId;
        this.email = email;
        this.showStatus = showStatus;
        this.helpUrl = displayInfo.helpCentreLink;
    }
}

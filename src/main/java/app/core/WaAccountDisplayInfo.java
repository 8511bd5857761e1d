package app.core;

/** What the ad-account screens show of a disabled account: title, reason, appealability, help link. */
public class WaAccountDisplayInfo {
    public final String disabledTitle;
    public final String disabledReasonText;
    public final boolean appealable;
    public final String helpCentreLink;

    public WaAccountDisplayInfo(String disabledTitle, String disabledReasonText, boolean appealable, String helpCentreLink) {
        this.disabledTitle = disabledTitle;
        this.disabledReasonText = disabledReasonText;
        this.appealable = appealable;
        this.helpCentreLink = helpCentreLink;
    }
}

package app.core;

/** An ad group's appeal, as the ads server returns it with the ad group; null info when none was made. */
public class AdAppealInfo {
    public final AppealInfo appealInfo;
    /** The ad group's id, which an appeal of the ad names; null when the reply had none. */
    public final String adGroupId;

    public AdAppealInfo(AppealInfo appealInfo) {
        this(appealInfo, null);
    }

    public AdAppealInfo(AppealInfo appealInfo, String adGroupId) {
        this.appealInfo = appealInfo;
        this.adGroupId = adGroupId;
    }
}

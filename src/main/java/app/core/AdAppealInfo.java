package app.core;

/** An ad group's appeal, as the ads server returns it with the ad group; null info when none was made. */
public class AdAppealInfo {
    public final AppealInfo appealInfo;

    public AdAppealInfo(AppealInfo appealInfo) {
        this.appealInfo = appealInfo;
    }
}

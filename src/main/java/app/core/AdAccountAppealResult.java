package app.core;

/** The answer to an ad-account appeal: the appeal's state and whether it was created. */
public class AdAccountAppealResult {
    public final AppealInfo appealInfo;
    public final boolean success;

    public AdAccountAppealResult(AppealInfo appealInfo, boolean success) {
        this.appealInfo = appealInfo;
        this.success = success;
    }
}

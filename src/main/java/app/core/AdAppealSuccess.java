package app.core;

/** A created ad appeal, with the ad group's appeal state. */
public class AdAppealSuccess {
    public final AdAppealInfo adAppealInfo;

    public AdAppealSuccess(AdAppealInfo adAppealInfo) {
        this.adAppealInfo = adAppealInfo;
    }
}

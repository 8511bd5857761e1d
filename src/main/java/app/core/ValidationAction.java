package app.core;

/** An action the flow shows to the user, such as a required billing action (kind 2). */
public class ValidationAction {
    public final CampaignInfo info;
    public final int kind;

    public ValidationAction(CampaignInfo info, int kind) {
        this.info = info;
        this.kind = kind;
    }
}

package app.core;

/** The ad accounts' appeals: the appeal request's parser and client, whether appeals are on, and the account step they start from. */
public class AdsEditRepo extends AppealContext {
    public final Flag config;
    public final AdAccountSource source;

    public AdsEditRepo(CreateAdAccountAppealParser deps, Flag config, AdAccountSource source) {
        super(deps);
        this.config = config;
        this.source = source;
    }
}

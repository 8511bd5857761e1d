package app.core;

/** The ads' appeals: the appeal request's parser and client, whether appeals are on, and the account step they start from. */
public class AdsCreationRepo extends AppealOptionsContext {
    public final Flag config;
    public final AdAccountSource source;

    public AdsCreationRepo(CreateAdAppealParser deps, Flag config, AdAccountSource source) {
        super(deps);
        this.config = config;
        this.source = source;
    }
}

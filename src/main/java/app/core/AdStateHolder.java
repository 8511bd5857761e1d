package app.core;

/**
 * The ad state one status source reports (its info, null while unknown) and, for the ad being
 * made, what its steps load: the media spec, the ad account's info, the ad group specs and the
 * call to action.
 */
public class AdStateHolder {
    public AdStateInfo info;
    public final ResultHolder mediaSpec = new ResultHolder();
    public final ResultHolder accountInfo = new ResultHolder();
    public final ResultHolder specs = new ResultHolder();
    /** The published ad's review. */
    public final ResultHolder holder = new ResultHolder();
    public final AdCtaState ctaState = new AdCtaState();

    /** The ad's validation and its status (step and result), as the classic settings page loads them. */
    public final X.ValidationState validation = new X.ValidationState();
    public final StatusState status = new StatusState();

    /** Forgets the validation, so that the review loads again. */
    public static void resetLoader(AdSession session) {
        session.loader.validation.current = null;
    }
}

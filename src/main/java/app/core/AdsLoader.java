package app.core;

/** What the create step holds of the ad: its status and its draft. */
public class AdsLoader {
    public final AdsStatus status = new AdsStatus();
    public final AdsFlowSource draftSource = new AdsFlowSource();
    /** The ad's current media spec, the flow it is made in, what its spec loads and the validation's step. */
    public MediaSpec spec;
    public final FlowHolder flow = new FlowHolder();
    public final ResultHolder loader = new ResultHolder();
    public final ResultHolder holder = loader;
    public Object validationStep = "validate_spec";

    /** The same as {@link #clearValidation}: the next validation of the session is fresh. */
    public static void prepare(AdsSession session) {
        clearValidation(session);
    }

    /** The first item of the ad's current spec, null while none. */
    public static AdSpec currentSpec(AdsLoader loader) {
        return loader.spec == null || loader.spec.items.isEmpty() ? null : loader.spec.items.get(0);
    }

    /** The flow's spec, once the flow has one. */
    public static class FlowHolder {
        public FlowSpec spec = new FlowSpec(null, null);

        public FlowSpec getSpec() {
            return spec;
        }
    }

    /** The ad's current draft. */
    public static class AdsFlowSource {
        public AdDraft draft = new AdDraft();

        public AdDraft current() {
            return draft;
        }
    }

    /** Forgets the validation loaded before, so that the next load is fresh. */
    public static void clearValidation(AdsSession session) {
        session.stateHolder.holder.clear();
    }

    /** The ad's last validation (AdGroupActionStep 15), null while none. */
    public ValidationResult validation;
    /** The ad account's saved audiences. */
    public final AudienceResult savedAudiences = new AudienceResult();
    /** The places of the audience's list editor. */
    public final LocationState location = new LocationState();

    /** The places the audience's list editor starts from, null while none. */
    public static class LocationState {
        public GeoLocationList list;
    }

    /** The audience's edit is over: the edited copy and the last validation are forgotten. */
    public static void clear(AdsSession session) {
        session.editedAudience = null;
        session.stateHolder.validation = null;
        clearValidation(session);
    }
}

package app.core;

/**
 * Validates the ad's spec (AdGroupActionStep 15, 16): locally first, then on the ads server, the
 * two results merged.
 */
public class AdFetcher {
    public final Validator validator;
    public final AdPolicyStep.Settings settings;
    public final LocalCheck localCheck;
    public final SpecValidationRequest validationRequest;

    public AdFetcher(Validator validator, AdPolicyStep.Settings settings, LocalCheck localCheck, SpecValidationRequest validationRequest) {
        this.validator = validator;
        this.settings = settings;
        this.localCheck = localCheck;
        this.validationRequest = validationRequest;
    }

    /** Checks the session's ad on the device, as flag 4743 asks. */
    public interface LocalCheck {
        void check(AdsSession session, PerfTraceImpl trace);
    }

    /** Validates the session's ad on the device. */
    public interface Validator {
        ValidationResult validate(AdsSession session);
    }

    /** Validates the session's ad again (AdGroupActionStep 15), as after its audience changed. */
    public AsyncOperation revalidate(AdsSession session, PerfTraceImpl trace) {
        return FutureChain.chain(new AdGroupActionStep(session, this, trace, 15), FutureFactory.immediate(ProfileEvent.of(null)));
    }

    /** Validates the session's ad, as {@link #revalidate}. */
    public AsyncOperation fetch(AdsSession session, PerfTraceImpl trace) {
        return revalidate(session, trace);
    }
}

package app.core;

import android.app.Application;

import com.google.common.collect.ImmutableList;

/**
 * Validates the ad before it is published: on the device (an ad needs items and a daily budget),
 * then on the ads server, through AdGroupActionStep 15 and 16 ({@link AdFetcher}), which merge
 * the two results; the server's messages are sorted by the message types below.
 */
public class AdSpecValidator implements AdFetcher.Validator {
    /** The document of the spec validation: variables.input holds the spec. */
    public static final long VALIDATE_SPEC = 6643780282369269L;

    @Override
    public ValidationResult validate(AdsSession session) {
        ImmutableList.Builder errors = ImmutableList.builder();
        if (!session.hasAdItems()) {
            errors.add(new ValidationMessage(null, "MEDIA", 1));
        }
        if (AdsSession.budgetOf(session) == null) {
            errors.add(new ValidationMessage(null, "BUDGET", 1));
        }
        return new ValidationResult(errors.build(), ImmutableList.of(), ImmutableList.of(), false);
    }

    /** The live result of the validation: a success holding the merged {@link ValidationResult}, or the failure. */
    public static AsyncOperation validate(Application application, AdSession session) {
        return FutureChain.chain(new AdGroupActionStep(session, fetcher(application), new AdCreateCallbacks(null, session.sessionInfo.sessionId, 0, false), 15),
                FutureFactory.immediate(ProfileEvent.of(null)));
    }

    /** The validation of the ad's spec: on the device, then on the ads server. */
    public static AdFetcher fetcher(Application application) {
        Dispatcher messageTypes = new Dispatcher();
        messageTypes.props.put(1475, "ERROR");
        messageTypes.props.put(1476, "WARNING");
        messageTypes.props.put(1477, "INFO");
        ResponseHelper helper = new ResponseHelper(new PageDataSource(application));
        AdValidationHandler parser = new AdValidationHandler(new AdsLogger(), new AdsLocale(), helper, messageTypes);
        AdFetcher fetcher = new AdFetcher(new AdSpecValidator(), new AdPolicyStep.Settings(new AbPropsConfig(AppComponent.abProps(com.lanvedor.app.WaApplication.getAppComponent(application)))), (s, trace) -> {
        }, new SpecValidationRequest(new GraphClient(helper, parser), null, null));
        return fetcher;
    }
}

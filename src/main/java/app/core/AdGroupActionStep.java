/*
 * Implements one continuation type that the ad creation pipeline reuses for many stages, with the
 * integer step choosing which arm of apply runs. Each arm casts the three captured objects to the
 * collaborators it needs and reads the previous stage's result. A failure becomes an ErrorResult,
 * AdResult.failure or FailureWrap stamped with an arm-specific stage number. A success usually
 * builds and sends a graph request and chains another continuation, often a new step of this
 * class, onto the returned future. In every arm except step 1, the captured AdsSession is the
 * second or third object and supplies the account, session id and ad state that the requests read.
 */
package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader;
import com.lanvedor.adscreation.lwi.viewmodel.request.facebook.WAAdIdentityLoader$loadLiveData$1;
import com.lanvedor.util.Log;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Continuation used by the ad creation pipeline; {@link #step} selects which
 * stage handles the incoming result.
 */
public class AdGroupActionStep implements ResultMapper {
    /**
     * Fixed at construction, so an instance stays bound to one arm of apply for its whole life.
     * Case numbers 0 to 17 are explicit, and every other value, negative ones included, falls to
     * the default arm.
     */
    public final int step;
    /**
     * The type of this field depends on step. For example it is a PageContext for step 0, a
     * DeliveryCheck for steps 2 and 3, and a BoostRequest in the default arm. Steps 1, 6 and 16
     * never read it.
     */
    public Object first;
    /**
     * In most steps this holds the AdsSession. Step 1 instead treats it as an untyped payload that
     * is returned alongside the session spec on success.
     */
    public Object second;
    /**
     * In most steps this holds the PerfTraceImpl passed to the next request. Other steps use it
     * for other objects: an AdsSession in step 1, an Outcome in step 6, AdCreateCallbacks in step
     * 8, a local ValidationResult in step 16, a DraftHolder in step 17 and a BoostAction in the
     * default arm.
     */
    public Object third;

    /**
     * The parameter order is second, first, third, step, which is not the field order. A caller
     * must pass the session in the first slot and the primary collaborator in the second. The call
     * at the end of step 15 does exactly this, passing (adsSession16, adFetcher,
     * validationResultValidate, 16).
     */
    public AdGroupActionStep(Object second, Object first, Object third, int step) {
        this.step = step;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a step with the constructor's argument order and hands it to FutureChain.chain, so it
     * runs on liveData's result. Step 2 calls this with step 3 and the same three objects, which
     * is why step 3 can read them in identical slots.
     */
    public static MutableLiveDataValue chain(MutableLiveDataValue liveData, Object second, Object first, Object third, int step) {
        return FutureChain.chain(new AdGroupActionStep(second, first, third, step), liveData);
    }

    /**
     * The argument o is the previous stage's result, an AdResult in most arms. Step 8 and step 9
     * receive a ResultState, step 11 a Boolean, and step 16 an Outcome. Arms return either a
     * finished result object or a future, so the return type is Object. A step value that does not
     * match the captured object types fails with ClassCastException at the first cast.
     */
    @Override
    public final Object apply(Object o) {
        switch (this.step) {
            case 0: {
                PageContext pageContext = (PageContext) this.first;
                AdsSession adsSession = (AdsSession) this.second;
                PerfTraceImpl perfTrace = (PerfTraceImpl) this.third;
                AdResult adResult = (AdResult) o;
                // Without a page id the request fails with code 20
                int i = 20;
                // Stays null when the page id is missing, so that error carries no cause.
                Exception exception = null;
                String id = pageContext.source.getId();
                if (id != null) {
                    // Status 1 marks success. Any other status is treated as an ErrorResult, and
                    // the cast below throws if it is a different type.
                    if (adResult.status == 1) {
                        AdAccount adAccount = adsSession.account;
                        NullChecks.checkNotNull(adAccount);
                        GraphParams graphParams = pageContext.graph;
                        MutableLiveDataValue mutableLiveDataValue;
                        try {
                            // Builds the objectiveFilter variables: a nested options object keyed
                            // by the page id, with a 90-day lookback and a single call-to-action
                            // type, placed under "options" next to "scale" 2.
                            JSONObject jSObjectNewObject = JsonUtils.newObject();
                            JSONObject jSONObjectNested = ActionRequestBuilder.nested(id, "pageID", jSObjectNewObject);
                            jSONObjectNested.put("from_n_days_ago", 90);
                            jSONObjectNested.put("cta_types", "WHATSAPP_MESSAGE");
                            jSObjectNewObject.put("options", jSONObjectNested);
                            jSObjectNewObject.put("scale", 2);
                            GraphRequestHelper graphRequestHelperCreate = GraphRequestHelper.create(JsonUtils.newObject(), "objectiveFilter", jSObjectNewObject);
                            GraphRequestHelper.attachAccount(adAccount, graphParams.graphSource, graphRequestHelperCreate);
                            // The long constant is passed through unchanged to attachVersion
                            // together with the variables object.
                            GraphRequestHelper.attachVersion(graphRequestHelperCreate, graphParams, jSObjectNewObject, 6601939406592678L);
                            GraphResponse graphResponseExecute = GraphRequestHelper.execute(graphParams.executor, graphRequestHelperCreate);
                            mutableLiveDataValue = graphParams.parser.parse(graphResponseExecute, perfTrace);
                        } catch (JSONException e) {
                            mutableLiveDataValue = DismissAction.create(e, 9);
                        }
                        // Chains AdPipelineStep with code 10 onto the parsed response, so the next
                        // stage decides what to do with both the response and the JSON failure.
                        return AdPipelineStep.wrap(mutableLiveDataValue, pageContext, 10);
                    }
                    ErrorResult errorResult = (ErrorResult) adResult;
                    int i2 = errorResult.code;
                    // The upstream code and cause replace the default 20 when the previous stage
                    // failed, so only a missing page id reports 20 with no cause.
                    i = i2;
                    exception = errorResult.cause;
                }
                return ErrorResult.error(exception, 8, i);
            }
            // Step 1 passes through without a request. On success it returns the session's spec
            // paired with the payload held in the second slot, and it ignores the incoming value.
            case 1: {
                Object obj = this.second;
                AdsSession adsSession2 = (AdsSession) this.third;
                AdResult adResult2 = (AdResult) o;
                RuntimeChecks.check(obj, 1);
                RuntimeChecks.requireNonNull(adResult2);
                if (adResult2.status != 1) {
                    ErrorResult errorResult2 = (ErrorResult) adResult2;
                    // The failure keeps the upstream cause and code, re-stamped with stage 20.
                    return ErrorResult.errorWithCode(errorResult2.cause, 20, errorResult2.code);
                }
                return ProfileEvent.success(adsSession2.adState.spec, obj);
            }
            case 2: {
                DeliveryCheck deliveryCheck = (DeliveryCheck) this.first;
                AdsSession adsSession3 = (AdsSession) this.second;
                PerfTraceImpl perfTrace2 = (PerfTraceImpl) this.third;
                // Steps 2 and 3 both stamp errors with stage 7, so a delivery failure looks the
                // same whichever path produced it.
                AdResult adResult3 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult3);
                if (adResult3 instanceof ErrorResult) {
                    ErrorResult adsEvent = (ErrorResult) adResult3;
                    return ErrorResult.error(adsEvent.cause, 7, adsEvent.code);
                }
                if (adResult3 instanceof ProfileEvent) {
                    // When the flag is on, a fresh fetch runs first and step 3 picks the spec from
                    // its result list. When the flag is off, the current spec of the ad state is
                    // checked directly. Both paths end in checkDelivery.
                    return AbProps.isEnabled(deliveryCheck.flag) ? chain(deliveryCheck.fetcher.fetch(adsSession3, perfTrace2), adsSession3, deliveryCheck, perfTrace2, 3) : deliveryCheck.checkDelivery(AdsLoader.currentSpec(adsSession3.adState), adsSession3, perfTrace2);
                }
                // The incoming result must be either an ErrorResult or a ProfileEvent; any other
                // type throws instead of being mapped.
                throw JsonUtils.unexpected();
            }
            case 3: {
                DeliveryCheck deliveryCheck2 = (DeliveryCheck) this.first;
                AdsSession adsSession4 = (AdsSession) this.second;
                PerfTraceImpl perfTrace3 = (PerfTraceImpl) this.third;
                AdResult adResult4 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult4);
                if (adResult4 instanceof ErrorResult) {
                    ErrorResult adsEvent2 = (ErrorResult) adResult4;
                    return ErrorResult.error(adsEvent2.cause, 7, adsEvent2.code);
                }
                if (adResult4 instanceof ProfileEvent) {
                    // The fetched value is a ResultList, and the first item is the spec handed to
                    // checkDelivery.
                    List arrayList = ((ResultList) ((ProfileEvent) adResult4).value).items;
                    RuntimeChecks.check(arrayList, 0);
                    return deliveryCheck2.checkDelivery(RuntimeChecks.firstOf(arrayList), adsSession4, perfTrace3);
                }
                throw JsonUtils.unexpected();
            }
            case 4: {
                AdGroupSpecsState adGroupSpecsState = (AdGroupSpecsState) this.first;
                AdsSession adsSession5 = (AdsSession) this.second;
                PerfTraceImpl perfTrace4 = (PerfTraceImpl) this.third;
                AdResult adResult5 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult5);
                // On success the value is unwrapped as the MediaSpec. The saved specs depend on
                // whether the session has ad items: if so, the loader runs first and
                // AdGroupSpecsLoadFunction combines its result with this MediaSpec; if not, save
                // gets null as its first argument.
                if (adResult5 instanceof ProfileEvent) {
                    Log.i("AdGroupSpecsCachingAction/load - boosted container success");
                    MediaSpec mediaSpec = (MediaSpec) ProfileEvent.unwrap(adResult5);
                    if (adsSession5.hasAdItems()) {
                        Log.i("AdGroupSpecsCachingAction/load - ad items present");
                        return FutureChain.chain(new AdGroupSpecsLoadFunction(perfTrace4, mediaSpec, adGroupSpecsState, adsSession5, 0), adGroupSpecsState.loader.load(adsSession5, perfTrace4));
                    }
                    Log.i("AdGroupSpecsCachingAction/load - ad items not present");
                    return adGroupSpecsState.save(null, mediaSpec, adsSession5, perfTrace4);
                }
                if (!(adResult5 instanceof ErrorResult)) {
                    throw JsonUtils.unexpected();
                }
                Log.i("AdGroupSpecsCachingAction/load - boosted container error");
                ErrorResult adsEvent3 = (ErrorResult) adResult5;
                int i3 = adsEvent3.code;
                Exception exc = adsEvent3.cause;
                // Any pending job is cancelled before reporting stage 37. A null job means none is
                // pending, so nothing is cancelled.
                CancellableJob cancellableJob = adGroupSpecsState.job;
                if (cancellableJob != null) {
                    cancellableJob.cancel();
                }
                return ErrorResult.error(exc, 37, i3);
            }
            case 5: {
                PreviewSource previewSource = (PreviewSource) this.first;
                AdsSession adsSession6 = (AdsSession) this.second;
                PerfTraceImpl perfTrace5 = (PerfTraceImpl) this.third;
                AdResult adResult6 = (AdResult) o;
                // Every exit of this step returns a future. Errors are wrapped with
                // FutureFactory.immediate rather than returned bare as in steps 0 to 4.
                if (adResult6.status != 1) {
                    ErrorResult errorResult3 = (ErrorResult) adResult6;
                    return FutureFactory.immediate(ErrorResult.errorWithCode(errorResult3.cause, 4, errorResult3.code));
                }
                // A missing account stops the step before any request is built, reporting stage 4
                // with code 2.
                if (!ValueChecks.isPresent(adsSession6.account)) {
                    return FutureFactory.immediate(ErrorResult.errorWithCode(ErrorFactory.message("AccessToken not available"), 4, 2));
                }
                // The budget amount reaches the request as text through String.valueOf. For
                // example, a BigDecimal of 12.50 becomes "12.50" because the scale is kept.
                BigDecimal bigDecimalAmount = AdsSession.budgetOf(adsSession6).amount();
                FlowSpec spec = adsSession6.adState.flow.getSpec();
                BudgetAmount budgetAmount = new BudgetAmount(spec.flowId, String.valueOf(bigDecimalAmount));
                String sessionId = AdsSession.sessionId(adsSession6);
                String str = spec.assetId;
                String str2 = adsSession6.flow.flowId;
                ParamChecks.check(str, 1, str2);
                PreviewGraph previewGraph = previewSource.graph;
                MutableLiveDataValue mutableLiveDataValue;
                try {
                    // Builds the logging input in layers. The root gets entry_point, nested
                    // objects carry the external flow id and the asset id, and the budget object
                    // gets currency and amount before it is stored under "budget".
                    JSONObject request = JsonUtils.newObject();
                    request.put("entry_point", "whatsapp_ads");
                    JSONObject loggingInput = ActionRequestBuilder.nested(str2, "external_flow_id", request);
                    JSONObject budget = ActionRequestBuilder.nested(str, "asset_id", loggingInput);
                    budget.put("currency", budgetAmount.currency);
                    budget.put("amount", budgetAmount.amount);
                    loggingInput.put("budget", budget);
                    GraphRequestHelper graphRequestHelper = GraphRequestHelper.create(request, "logging_input", loggingInput);
                    GraphRequestHelper.attachSession(previewGraph.sessionSource, graphRequestHelper, sessionId);
                    GraphRequestHelper.attachVersion(graphRequestHelper, previewGraph, loggingInput, 6386538181455590L);
                    GraphResponse graphResponse = graphRequestHelper.request("");
                    mutableLiveDataValue = previewGraph.responder.parse(graphResponse, perfTrace5);
                } catch (JSONException e2) {
                    mutableLiveDataValue = FutureFactory.immediate(new DismissAction(e2));
                }
                // Whatever the request yields, including the DismissAction from a JSON error, is
                // passed on to ResultStepChain.chainStepFallback with code 15.
                return ResultStepChain.chainStepFallback(mutableLiveDataValue, adsSession6, previewSource, 15);
            }
            // Step 6 combines two results. The incoming AdResult decides whether to go on, and the
            // Outcome captured in the third slot decides what success means.
            case 6: {
                AdsSession adsSession7 = (AdsSession) this.second;
                Outcome outcome = (Outcome) this.third;
                AdResult adResult7 = (AdResult) o;
                RuntimeChecks.check(outcome, 2);
                RuntimeChecks.requireNonNull(adResult7);
                if (adResult7 instanceof ErrorResult) {
                    ErrorResult adsEvent4 = (ErrorResult) adResult7;
                    // The upstream error is kept with stage 2. A DismissAction outcome below also
                    // reports stage 2, but with the fixed code 3.
                    return AdResult.failure(adsEvent4.cause, 2, adsEvent4.code);
                }
                if (adResult7 instanceof ProfileEvent) {
                    if (outcome instanceof DismissAction) {
                        return AdResult.failure(((DismissAction) outcome).cause, 2, 3);
                    }
                    if (outcome instanceof NavigateAction) {
                        Object target = ((NavigateAction) outcome).target;
                        // Navigation stores its target in the session as the new spec before
                        // returning it. A target that is not a MediaSpec throws ClassCastException
                        // here.
                        adsSession7.setSpec((MediaSpec) target);
                        return ProfileEvent.of(target);
                    }
                    throw JsonUtils.unexpected();
                }
                throw JsonUtils.unexpected();
            }
            case 7: {
                LocalSettings localSettings = (LocalSettings) this.first;
                AdsSession adsSession8 = (AdsSession) this.second;
                PerfTraceImpl perfTrace6 = (PerfTraceImpl) this.third;
                AdResult adResult8 = (AdResult) o;
                if (adResult8.status != 1) {
                    ErrorResult errorResult4 = (ErrorResult) adResult8;
                    return FutureFactory.immediate(ErrorResult.errorWithCode(errorResult4.cause, 16, errorResult4.code));
                }
                // The success value is a ValidationResult. Spec selection and the AdPipelineStep
                // 19 chain run only when its error list is empty. Any validation error yields
                // stage 16 with code 7 and no cause.
                return ((ValidationResult) ((ProfileEvent) adResult8).value).errors.isEmpty() ? FutureChain.chain(new AdPipelineStep(localSettings, 19), localSettings.local.chooseSpecs(adsSession8, perfTrace6)) : FutureFactory.immediate(ErrorResult.errorWithCode(null, 16, 7));
            }
            case 8: {
                IdentityStep identityStep = (IdentityStep) this.first;
                AdsSession adsSession9 = (AdsSession) this.second;
                AdCreateCallbacks perfTrace7 = (AdCreateCallbacks) this.third;
                // Step 8 receives a ResultState rather than an AdResult. An ErrorWrap always maps
                // to stage 10 code 15 whatever its own details, and a ValueResult carries a
                // String.
                ResultState completion = (ResultState) o;
                RuntimeChecks.requireNonNull(completion);
                if (completion instanceof ErrorWrap) {
                    return ErrorResult.error(((ErrorWrap) completion).cause, 10, 15);
                }
                if (completion instanceof ValueResult) {
                    String str3 = (String) ((ValueResult) completion).value;
                    AdAccount adAccount2 = adsSession9.account;
                    // A missing account reports stage 10 code 1. The checkNotNull call further
                    // down therefore always sees a non-null account.
                    if (adAccount2 == null) {
                        return ErrorResult.error(null, 10, 1);
                    }
                    WAAdIdentityLoader loader = identityStep.loader;
                    NullChecks.checkNotNull(adAccount2);
                    String accountName = adAccount2.name;
                    RuntimeChecks.check(str3, 1);
                    // Launches the identity loader coroutine with the callbacks, the account name
                    // and the string value. The launched future is then chained to ResultStepChain
                    // with code 18.
                    return ResultStepChain.chainStep(CoroutineRunner.launch(new WAAdIdentityLoader$loadLiveData$1(loader, perfTrace7, accountName, str3, null)), adsSession9, identityStep, 18);
                }
                // Any ResultState that is neither an ErrorWrap nor a ValueResult throws.
                throw Failures.create();
            }
            case 9: {
                SettingsSaver settingsSaver = (SettingsSaver) this.first;
                AdsSession adsSession10 = (AdsSession) this.second;
                PerfTraceImpl perfTrace8 = (PerfTraceImpl) this.third;
                ResultState completion2 = (ResultState) o;
                // A status other than 1 is cast to ErrorWrap and reported as stage 1 code 1, which
                // drops the upstream code. On success the ValueResult is handed to the settings
                // saver unchanged.
                return completion2.status != 1 ? FutureFactory.immediate(new ErrorResult(((ErrorWrap) completion2).cause, 1, 1)) : settingsSaver.save((ValueResult) completion2, adsSession10, perfTrace8);
            }
            case 10: {
                AdPolicyStep adPolicyStep = (AdPolicyStep) this.first;
                AdsSession adsSession11 = (AdsSession) this.second;
                PerfTraceImpl perfTrace9 = (PerfTraceImpl) this.third;
                AdResult adResult9 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult9);
                if (adResult9.status != 1) {
                    ErrorResult errorResult5 = (ErrorResult) adResult9;
                    int i4 = errorResult5.code;
                    Exception exc2 = errorResult5.cause;
                    // The upstream error is reported with stage 26 and its own code. Code 5 takes
                    // its own branch but produces the same stage and code as any other.
                    return FutureFactory.immediate(i4 == 5 ? ErrorResult.errorWithCode(exc2, 26, 5) : ErrorResult.errorWithCode(exc2, 26, i4));
                }
                String str4 = ((Eligibility) ProfileEvent.unwrap(adResult9)).decision;
                // The hash values pre-select the candidate for "deny", "skip" or "allow", and
                // equals confirms the match. An unknown decision, or a different string with a
                // colliding hash, falls through to the throw.
                int iHashCode = str4.hashCode();
                if (iHashCode != 3079692) {
                    if (iHashCode != 3532159) {
                        if (iHashCode == 92906313 && str4.equals("allow")) {
                            return adPolicyStep.allowStep.run(adsSession11);
                        }
                    } else if (str4.equals("skip")) {
                        // The draft future is created before the task is posted so the task has
                        // something to complete. Step 11 then resumes on the draft's Boolean
                        // result with the same captured objects.
                        Draft draftDraft = FutureFactory.draft();
                        adPolicyStep.executor.post(new SkipTask(adPolicyStep, 18, draftDraft));
                        return chain(draftDraft, adsSession11, adPolicyStep, perfTrace9, 11);
                    }
                } else if (str4.equals("deny")) {
                    return adPolicyStep.denyStep.run(adsSession11, perfTrace9);
                }
                throw JsonUtils.unexpected();
            }
            case 11: {
                AdPolicyStep adPolicyStep2 = (AdPolicyStep) this.first;
                AdsSession adsSession12 = (AdsSession) this.second;
                PerfTraceImpl perfTrace10 = (PerfTraceImpl) this.third;
                Boolean bool = (Boolean) o;
                RuntimeChecks.requireNonNull(bool);
                // A false result lets flag 2359 pick between the allow and deny steps. A true
                // result always runs the deny step and chains ResultStepChain code 23 onto it.
                if (!bool.booleanValue()) {
                    return adPolicyStep2.settings.abConfig.isEnabled(2359) ? adPolicyStep2.allowStep.run(adsSession12) : adPolicyStep2.denyStep.run(adsSession12, perfTrace10);
                }
                return ResultStepChain.chainStep(adPolicyStep2.denyStep.run(adsSession12, perfTrace10), adsSession12, adPolicyStep2, 23);
            }
            case 12: {
                OnboardingStep onboardingStep = (OnboardingStep) this.first;
                AdsSession adsSession13 = (AdsSession) this.second;
                PerfTraceImpl perfTrace11 = (PerfTraceImpl) this.third;
                AdResult adResult10 = (AdResult) o;
                // On success, step 12 sends the onboarding request with the session id and a
                // variables object created from the constant. It sets the request as owner and
                // chains fallback code 24. Errors are reported with stage 22.
                if (adResult10 instanceof ProfileEvent) {
                    OnboardingRequest onboardingRequest = onboardingStep.request;
                    String sessionId = AdsSession.sessionId(adsSession13);
                    GraphClient graphClient = onboardingRequest.client;
                    GraphRequestHelper graphRequestHelper = new GraphRequestHelper();
                    GraphRequestHelper.attachSession(onboardingRequest.sessionSource, graphRequestHelper, sessionId);
                    graphRequestHelper.variables = GraphRequestHelper.newVariables(graphRequestHelper, 5840008449395260L);
                    graphRequestHelper.owner = onboardingRequest;
                    return ResultStepChain.chainStepFallback(GraphClient.send(onboardingRequest.executor, graphClient, graphRequestHelper, perfTrace11), adsSession13, onboardingStep, 24);
                }
                if (!(adResult10 instanceof ErrorResult)) {
                    throw JsonUtils.unexpected();
                }
                ErrorResult adsEvent5 = (ErrorResult) adResult10;
                return ErrorResult.error(adsEvent5.cause, 22, adsEvent5.code);
            }
            case 13: {
                PaymentChecker paymentChecker = (PaymentChecker) this.first;
                AdsSession adsSession14 = (AdsSession) this.second;
                PerfTraceImpl perfTrace12 = (PerfTraceImpl) this.third;
                AdResult adResult11 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult11);
                if (adResult11 instanceof ErrorResult) {
                    ErrorResult adsEvent6 = (ErrorResult) adResult11;
                    return ErrorResult.error(adsEvent6.cause, 41, adsEvent6.code);
                }
                if (adResult11 instanceof ProfileEvent) {
                    // Step 13 expects a ResultList and passes its first item to the payment check.
                    // Errors are reported with stage 41.
                    List arrayList2 = ((ResultList) ((ProfileEvent) adResult11).value).items;
                    RuntimeChecks.check(arrayList2, 0);
                    return paymentChecker.check(RuntimeChecks.firstOf(arrayList2), adsSession14, perfTrace12);
                }
                throw JsonUtils.unexpected();
            }
            case 14: {
                PaymentChecker paymentChecker2 = (PaymentChecker) this.first;
                AdsSession adsSession15 = (AdsSession) this.second;
                PerfTraceImpl perfTrace13 = (PerfTraceImpl) this.third;
                AdResult adResult12 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult12);
                if (adResult12 instanceof ErrorResult) {
                    ErrorResult adsEvent7 = (ErrorResult) adResult12;
                    int i5 = adsEvent7.code;
                    // Error code 22 does not fail. It triggers a retry wrapped in RetryStep(1).
                    // Other error codes fail with stage 41, and success also retries but without
                    // the wrapper.
                    return i5 == 22 ? FutureChain.chainWith(new RetryStep(1), paymentChecker2.retry(adsSession15, perfTrace13)) : ErrorResult.error(adsEvent7.cause, 41, i5);
                }
                if (adResult12 instanceof ProfileEvent) {
                    return paymentChecker2.retry(adsSession15, perfTrace13);
                }
                throw JsonUtils.unexpected();
            }
            case 15: {
                AdFetcher adFetcher = (AdFetcher) this.first;
                AdsSession adsSession16 = (AdsSession) this.second;
                PerfTraceImpl perfTrace14 = (PerfTraceImpl) this.third;
                AdResult adResult13 = (AdResult) o;
                RuntimeChecks.requireNonNull(adResult13);
                if (adResult13 instanceof ErrorResult) {
                    ErrorResult adsEvent8 = (ErrorResult) adResult13;
                    int i6 = adsEvent8.code;
                    // Error code 35 counts as success when the loader has a flow id. In that case
                    // the local validator's result is returned as the validation outcome. Every
                    // other error is reported with stage 6.
                    return FutureFactory.immediate((i6 == 35 && ValueChecks.isPresent(adsSession16.adState.loader.flowId)) ? ProfileEvent.success(adsSession16.adState.validationStep, adFetcher.validator.validate(adsSession16)) : ErrorResult.errorWithCode(adsEvent8.cause, 6, i6));
                }
                if (!(adResult13 instanceof ProfileEvent)) {
                    throw JsonUtils.unexpected();
                }
                // Local validation always runs first. If it flags LocalNoCreateAdPermission, that
                // result is returned immediately and no remote validation request is sent.
                ValidationResult validationResultValidate = adFetcher.validator.validate(adsSession16);
                if (ValueChecks.isPresent(validationResultValidate.extras.get("LocalNoCreateAdPermission"))) {
                    return FutureFactory.immediate(ProfileEvent.success(adsSession16.adState.validationStep, validationResultValidate));
                }
                AbPropsConfig abPropsConfig = adFetcher.settings.abConfig;
                // Flag 4743 triggers a local check whose return value is not used. The same flag
                // also decides below whether media validation is skipped.
                if (abPropsConfig.isEnabled(4743)) {
                    adFetcher.localCheck.check(adsSession16, perfTrace14);
                }
                if (!ValueChecks.isPresent(adsSession16.account)) {
                    return FutureFactory.immediate(ErrorResult.errorWithCode(ErrorFactory.message("AccessToken not available"), 6, 2));
                }
                AdsLoader adsLoader = adsSession16.adState;
                ResultHolder resultHolder = adsLoader.holder;
                boolean skipMediaValidation;
                AdSpec adSpec;
                // When the holder has a flow id, the first spec of its result list is validated
                // and media validation is never skipped. Otherwise the loader's current spec is
                // validated, and skipping follows flag 4743.
                if (ValueChecks.isPresent(resultHolder.flowId)) {
                    List items = ((ResultList) resultHolder.getValue()).items;
                    skipMediaValidation = false;
                    RuntimeChecks.check(items, 0);
                    adSpec = RuntimeChecks.firstOf(items);
                } else {
                    adSpec = AdsLoader.currentSpec(adsLoader);
                    skipMediaValidation = abPropsConfig.isEnabled(4743);
                }
                SpecInput specInput = adsSession16.specInput(adSpec);
                String sessionId = AdsSession.sessionId(adsSession16);
                SpecValidationRequest validationRequest = adFetcher.validationRequest;
                ValidationBundle validationBundle = new ValidationBundle(specInput, sessionId, skipMediaValidation);
                MutableLiveDataValue mutableLiveDataValue;
                try {
                    ArrayList options = CollectionHelper.newList();
                    // The options list holds only the skip option, so it stays empty unless
                    // skipping was chosen.
                    if (validationBundle.skipMediaValidation) {
                        options.add(SpecValidationOption.SKIP_WHATSAPP_MEDIA_SPECS_VALIDATION);
                    }
                    SpecInput bundleInput = validationBundle.input;
                    ValidationOptions validationOptions = new ValidationOptions(options);
                    GraphClient graphClient = validationRequest.client;
                    String bundleSessionId = validationBundle.sessionId;
                    GraphRequestHelper graphRequestHelper = new GraphRequestHelper();
                    GraphRequestHelper.attachSession(validationRequest.sessionSource, graphRequestHelper, bundleSessionId);
                    JSONObject variables = GraphRequestHelper.newVariables(graphRequestHelper, 6643780282369269L);
                    variables.put("input", bundleInput.toJson());
                    variables.put("scale", 2);
                    JSONObject specOptions = JsonUtils.newObject();
                    List optionList = validationOptions.options;
                    // validation_options is sent only when at least one option exists. The list is
                    // turned into a JSONArray by parsing its string form.
                    if (ListChecks.hasItems(optionList)) {
                        String optionsJson = optionList.toString();
                        specOptions.put("validation_options", new JSONArray(optionsJson));
                    }
                    GraphRequestHelper.putVariable(graphRequestHelper, validationRequest, specOptions, "validate_spec_options", variables);
                    // The request's future goes to a fallback chain with code 35, carrying the
                    // bundle and request. This is the code that the error branch above treats as a
                    // possible success.
                    mutableLiveDataValue = ResultStepChain.chainStepFallback(GraphClient.send(validationRequest.executor, graphClient, graphRequestHelper, perfTrace14), validationBundle, validationRequest, 35);
                    RuntimeChecks.requireNonNull(mutableLiveDataValue);
                } catch (JSONException e2) {
                    // A JSON error becomes a failure future with code 8. It still flows into step
                    // 16, which reads it as an Outcome.
                    mutableLiveDataValue = DismissAction.create(e2, 8);
                }
                // Step 16 receives the remote Outcome and keeps the session in second, the fetcher
                // in first and the local validation result in third, so it can merge the two
                // validations.
                return FutureChain.chainWith(new AdGroupActionStep(adsSession16, adFetcher, validationResultValidate, 16), mutableLiveDataValue);
            }
            case 16: {
                AdsSession adsSession17 = (AdsSession) this.second;
                ValidationResult validationResult = (ValidationResult) this.third;
                Outcome outcome2 = (Outcome) o;
                RuntimeChecks.requireNonNull(outcome2);
                if (outcome2 instanceof DismissAction) {
                    // A dismissed remote validation reports stage 6 with the fixed code 4 and the
                    // dismissal's cause.
                    return AdResult.failure(((DismissAction) outcome2).cause, 6, 4);
                }
                if (outcome2 instanceof NavigateAction) {
                    // The remote ValidationResult from the navigation target is merged with the
                    // locally computed one before being returned under the ad state's validation
                    // step.
                    return ProfileEvent.success(adsSession17.adState.validationStep, ComponentSetMerger.merge((ValidationResult) NavigateAction.targetOf(outcome2), validationResult));
                }
                throw JsonUtils.unexpected();
            }
            case 17: {
                PendingAdFetchHandler pendingAdFetchHandler = (PendingAdFetchHandler) this.first;
                AdsSession adsSession18 = (AdsSession) this.second;
                DraftHolder draftHolder = (DraftHolder) this.third;
                AdResult adResult14 = (AdResult) o;
                RuntimeChecks.check(adResult14, 3);
                // Any failure is reported with stage 17 and the upstream code, and no draft
                // request is made.
                if (adResult14.status != 1) {
                    ErrorResult errorResult6 = (ErrorResult) adResult14;
                    return ErrorResult.error(errorResult6.cause, 17, errorResult6.code);
                }
                try {
                    GraphClient graphClient = pendingAdFetchHandler.client;
                    String sessionId = AdsSession.sessionId(adsSession18);
                    GraphRequestHelper graphRequestHelper = new GraphRequestHelper();
                    GraphRequestHelper.attachSession(pendingAdFetchHandler.sessionSource, graphRequestHelper, sessionId);
                    JSONObject variables = GraphRequestHelper.newVariables(graphRequestHelper, 6801354119895660L);
                    // The draft id comes from the captured DraftHolder and is sent as the
                    // "draftID" variable.
                    GraphRequestHelper.putVariable(graphRequestHelper, pendingAdFetchHandler, draftHolder.draft, "draftID", variables);
                    return ResultStepChain.chainStep(graphClient.submit(GraphRequestHelper.execute(pendingAdFetchHandler.executor, graphRequestHelper), null), adsSession18, pendingAdFetchHandler, 32);
                } catch (JSONException | NullPointerException e3) {
                    return FutureFactory.immediate(ErrorResult.errorWithCode(e3, 40, 52));
                }
            }
            // Any step not matched above lands here, so this arm also receives unexpected values.
            // Both failure paths return a FailureWrap that carries the boost action's alert id and
            // action, not an ErrorResult.
            default: {
                BoostRequest boostRequest = (BoostRequest) this.first;
                AdsSession adsSession19 = (AdsSession) this.second;
                BoostAction boostAction = (BoostAction) this.third;
                AdResult adResult15 = (AdResult) o;
                RuntimeChecks.check(adResult15, 3);
                if (adResult15.status != 1) {
                    ErrorResult errorResult7 = (ErrorResult) adResult15;
                    return FutureFactory.immediate(new FailureWrap(errorResult7.cause, boostAction.alertId, boostAction.action));
                }
                AdAccount account = AdsSession.getAccount(adsSession19);
                try {
                    GraphRequestHelper graphRequestHelper = new GraphRequestHelper();
                    GraphRequestHelper.attachAccount(account, boostRequest.graphSource, graphRequestHelper);
                    // Request variables carry the boost id, the alert id and the user action, the
                    // last added through putVariable.
                    JSONObject variables = GraphRequestHelper.newVariables(graphRequestHelper, 8095947797146767L);
                    variables.put("boost_id", boostAction.boostId);
                    variables.put("alert_id", boostAction.alertId);
                    GraphRequestHelper.putVariable(graphRequestHelper, boostRequest, boostAction.action, "user_action", variables);
                    GraphResponse graphResponse = GraphRequestHelper.execute(boostRequest.executor, graphRequestHelper);
                    GraphClient graphClient = boostRequest.client;
                    RuntimeChecks.requireNonNull(graphResponse);
                    // The submitted response is chained with fallback code 34 and the boost
                    // action, and that future is returned as the result.
                    MutableLiveDataValue mutableLiveDataValue = ResultStepChain.chainStepFallback(graphClient.submit(graphResponse, null), boostAction, boostRequest, 34);
                    RuntimeChecks.requireNonNull(mutableLiveDataValue);
                    return mutableLiveDataValue;
                } catch (JSONException e4) {
                    // A JSON error produces the same FailureWrap shape as an upstream failure, so
                    // callers handle both alike.
                    return FutureFactory.immediate(new FailureWrap(e4, boostAction.alertId, boostAction.action));
                }
            }
        }
    }
}

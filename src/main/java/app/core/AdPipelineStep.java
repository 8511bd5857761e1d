/*
 * Converts values flowing through an async pipeline, with one conversion per caseId; the case is
 * fixed when the step is built and attached with wrap or chain. Most cases turn an Outcome
 * (NavigateAction on success, DismissAction on failure) into an AdResult: either a ProfileEvent
 * with the value, or an error tagged with a fixed pair of codes. Other cases map loaded lists into
 * AdContentType arrays or media items, read login credentials from cookies, update session status
 * and build a launch Intent, or post view-model events. Only cases 1, 3, 5, 6, 20 and the default
 * case read action, and its type must match the case. Some cases wrap their result with
 * ViewFinder2.immediate and others return it directly.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;

import com.lanvedor.adscreation.lwi.AdMediaDefaultGenerateAction;
import com.lanvedor.adscreation.lwi.viewmodel.HubCreateAdViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.action.BusinessProfileTransformer$transformBizProfileAdItems$1;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPipelineStep implements ResultMapper {
    /**
     * The context object for the case. It is null-tolerant only for cases that never read it; each
     * case that does read it casts it to its own type.
     */
    public Object action;
    /**
     * Ids 0 to 21 have their own branches. Any other id falls to the default branch, which expects
     * action to be an AdSource.
     */
    public final int caseId;

    public AdPipelineStep(Object obj, int i) {
        this.caseId = i;
        this.action = obj;
    }

    /**
     * Builds a step for the given case and hands it to FlowCollector.chain together with the
     * operation, returning the chained operation.
     */
    public static AsyncOperation wrap(MutableLiveDataValue asyncOperation, Object obj, int i) {
        return FlowCollector.chain(new AdPipelineStep(obj, i), asyncOperation);
    }

    @Override
    public final Object apply(Object queryFragment) {
        AsyncOperation asyncOp;
        Exception e;
        Outcome outcome;
        int i;
        Object firstResult;
        Exception e2;
        Object obj;
        int errorCode;
        AdResult adResult;
        Outcome outcome2;
        switch (this.caseId) {
            // A success with a list becomes an array of its elements, and an empty list or a
            // LoadError becomes an empty array, so this case never emits null. For example, a list
            // of two types gives an array of length 2.
            case 0:
                LoadResult loadResult = (LoadResult) queryFragment;
                Checks2.checkArg(loadResult, 1);
                if (loadResult instanceof ResultSuccess) {
                    List list = (List) ((ResultSuccess) loadResult).value;
                    queryFragment = !list.isEmpty() ? list.toArray(new AdContentType[0]) : new AdContentType[0];
                } else if (loadResult instanceof LoadError) {
                    queryFragment = new AdContentType[0];
                } else {
                    // Any LoadResult that is neither a success nor a LoadError throws.
                    throw ErrorFactory.create();
                }
                return ViewFinder2.immediate(queryFragment);
            case 1:
                AdMediaDefaultGenerateAction adMediaDefaultGenerateAction = (AdMediaDefaultGenerateAction) this.action;
                LoadResult loadResult2 = (LoadResult) queryFragment;
                Checks2.checkArg(loadResult2, 1);
                if (loadResult2 instanceof ResultSuccess) {
                    Object inputVar = ((ResultSuccess) loadResult2).value;
                    // A single loaded value is wrapped in a one-element array set on a new
                    // operation.
                    AsyncOperation asyncOpContent = ViewFinder2.create();
                    asyncOpContent.setValue(new AdContentType[]{(AdContentType) inputVar});
                    return asyncOpContent;
                } else if (loadResult2 instanceof LoadError) {
                    // On a load error, the fallback runs only when the feature flag is on and a
                    // profile directory URI is present. The URIs read from that directory are
                    // turned into ResultItem2 entries and transformed in a coroutine.
                    if (adMediaDefaultGenerateAction.config.flags.isEnabled(4891) && adMediaDefaultGenerateAction.profileSupplier.isPresent()) {
                        Uri bizProfileDirUri = (Uri) Checks2.requireValue(adMediaDefaultGenerateAction.profileSupplier.get());

                        BizProfileAdTransformer transformer = adMediaDefaultGenerateAction.draftSource;
                        List list2 = Checks.readUris(bizProfileDirUri);
                        ArrayList items = Strings.copyOf(list2);
                        for (Object obj2 : list2) {
                            Uri loadedUri = (Uri) obj2;
                            items.add(new ResultItem2(loadedUri));
                        }
                        return CoroutineRunner.run(new BusinessProfileTransformer$transformBizProfileAdItems$1(transformer, items, null));
                    }
                    // Without that fallback, the operation holds null rather than an empty array,
                    // unlike case 0.
                    asyncOp = ViewFinder2.create();
                    asyncOp.setValue(null);
                    return asyncOp;
                } else {
                    throw ErrorFactory.create();
                }
            case 2:
                // Flattens every product's ads into MediaItemWithLabels, one item per AdItem. Each
                // image is sized from the item's width and height and labelled with the product's
                // name, subtitle, description and the item's caption. For example, two products
                // with three ads and one ad give four items.
                LoadResult loadResult3 = (LoadResult) queryFragment;
                if (loadResult3 instanceof ResultSuccess) {
                    Iterable iterable = (Iterable) ((ResultSuccess) loadResult3).value;
                    List newList2 = CollectionUtils.newList();
                    Iterator bizProductIterator = iterable.iterator();
                    while (bizProductIterator.hasNext()) {
                        BizProduct product = (BizProduct) bizProductIterator.next();
                        Iterable adColl = product.ads;
                        Checks2.requireNonNull(adColl);
                        AbstractCollection mediaItems = ListFactory.newSizedArrayList(adColl);
                        Iterator adIterator = adColl.iterator();
                        while (adIterator.hasNext()) {
                            AdItem item = (AdItem) adIterator.next();
                            Checks2.checkNotNull(item);
                            int width = item.width;
                            int height = item.height;
                            Dimensions newDimensions = new Dimensions(width, height);
                            String url = item.url;
                            // An ad without a url throws, which stops the whole conversion instead
                            // of skipping that ad. A null product name or description fails the
                            // requireNonNull checks in the same way.
                            if (url != null) {
                                ImageDraft imageDraft = new ImageDraft(RectUtils.of(newDimensions), newDimensions, url, null, null, false);
                                String productName = product.name;
                                Checks2.requireNonNull(productName);
                                String subtitle = product.subtitle;
                                String description = product.description;
                                Checks2.requireNonNull(description);
                                MediaItemWithLabels mediaItemWithLabels = new MediaItemWithLabels(imageDraft, productName, subtitle, description, item.caption);
                                mediaItems.add(mediaItemWithLabels);
                            } else {
                                throw CollectionUtils3.missingField();
                            }
                        }
                        // Each product's items are merged into newList2, which is the list the
                        // success result carries.
                        CollectionsHelper.addAll(mediaItems, newList2);
                    }
                    return new ResultSuccess(newList2);
                } else if (loadResult3 instanceof LoadError) {
                    // A load error is passed on as a new LoadError carrying the same cause.
                    e2 = ((LoadError) loadResult3).cause;
                    return new LoadError(e2);
                } else {
                    throw IntentUtils.unexpected();
                }
            case 3:
                // Delegates to the loader with a new empty accumulator on every call, so nothing
                // is carried over between calls.
                Loader loader = (Loader) this.action;
                LoadResult loadResult4 = (LoadResult) queryFragment;
                List accumulator = CollectionUtils.newList();
                Checks2.checkNotNull(loadResult4);
                return loader.load(loadResult4, accumulator);
            case 4:
                Outcome outcome3 = (Outcome) queryFragment;
                // DismissAction becomes errorResult with codes 38 and 51, and NavigateAction
                // becomes a ProfileEvent. The break leads to the shared null check at the end.
                Checks.checkOutcome(outcome3);
                if (outcome3 instanceof DismissAction) {
                    adResult = AdResult.errorResult(((DismissAction) outcome3).cause, 38, 51);
                    break;
                } else if (outcome3 instanceof NavigateAction) {
                    adResult = ProfileEvent.of(((NavigateAction) outcome3).value);
                    break;
                } else {
                    throw IntentUtils.unexpected();
                }
            case 5: {
                // Sets the session status to 2 on failure and 3 on success. Returns StepResult 1
                // on failure, 3 with a launch Intent when a campaign is current, and 2 otherwise.
                AdCreateState adCreateState = (AdCreateState) this.action;
                AdResult adResultValue = (AdResult) queryFragment;
                if (adResultValue.status != 1) {
                    adCreateState.session.stateHolder.status.value = 2;
                    return new StepResult(1, null);
                }
                AdsSession session = adCreateState.session;
                AdsLoader adsLoader = session.stateHolder;
                AdsStatus status = adsLoader.status;
                status.value = 3;
                // When the flag is on, a successful value must be a ProfileEvent holding a
                // BillingStatus. Any required billing action is posted as a ValidationAction
                // before the campaign check.
                if (adCreateState.config.flags.isEnabled(6248)) {
                    CampaignInfo requiredAction = ((BillingStatus) ((ProfileEvent) adResultValue).value).getInfo();
                    if (requiredAction != null) {
                        ValidationAction validationAction = new ValidationAction(requiredAction, 2);
                        adCreateState.emitter.post(validationAction);
                    }
                }
                CampaignInfo campaign = status.current();
                if (campaign != null) {
                    AdAccountInfo info = session.accountInfo;
                    Preconditions.checkNonNull(info);
                    AdDraft draft = adsLoader.draftSource.current();
                    String str = draft.name;
                    // The launch args are stored on the state before the Intent is built from that
                    // same object, so later reads of args match the launched Intent.
                    adCreateState.args = new LaunchArgs(campaign.extras, info.userCredential, info.sessionCredential, str, campaign.title, session.identity.value);
                    LaunchArgs launchArgs = adCreateState.args;
                    Intent result = Errors.intent(adCreateState.context, launchArgs);
                    return new StepResult(3, result);
                }
                return new StepResult(2, null);
            }
            case 6:
                // On failure, event 18 is posted; on success, a StateEvent with the content types
                // and id 17 is posted. In both cases the input is returned unchanged.
                HubCreateAdViewModel adViewModel = (HubCreateAdViewModel) this.action;
                ResultState resultValue = (ResultState) queryFragment;
                if (resultValue.status != 1) {
                    adViewModel.postEvent(18);
                    return resultValue;
                }
                AdContentType[] adContentTypes = (AdContentType[]) ((Completion) resultValue).value;
                StateEvent event = new StateEvent(adContentTypes, 17);
                adViewModel.eventTrigger.post(event);
                return resultValue;
            case 7:
                // Cases 7, 8, 11, 13, 14 and 16 share one shape. A status other than 1 sends the
                // DismissAction cause to errorResult with that case's codes, for example (14, 21)
                // here. Otherwise the NavigateAction argument becomes a ProfileEvent.
                outcome = (Outcome) queryFragment;
                Checks2.checkArg(outcome, 1);
                if (outcome.status != 1) {
                    i = 14;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 21;
                    return AdResult.errorResult(e, i, errorCode);
                }
                firstResult = NavigateAction.argOf(outcome);
                return ProfileEvent.of(firstResult);
            case 8:
                outcome = (Outcome) queryFragment;
                Checks2.checkArg(outcome, 1);
                if (outcome.status != 1) {
                    i = 18;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 5;
                    return AdResult.errorResult(e, i, errorCode);
                }
                firstResult = NavigateAction.argOf(outcome);
                return ProfileEvent.of(firstResult);
            case 9:
                // Picks the result by type rather than by status, uses codes (33, 46), and wraps
                // the result with ViewFinder2.immediate.
                Outcome outcome4 = (Outcome) queryFragment;
                if (outcome4 instanceof DismissAction) {
                    adResult = AdResult.errorResult(((DismissAction) outcome4).cause, 33, 46);
                } else if (outcome4 instanceof NavigateAction) {
                    adResult = ProfileEvent.of(((NavigateAction) outcome4).value);
                } else {
                    throw IntentUtils.unexpected();
                }
                return ViewFinder2.immediate(adResult);
            case 10:
                outcome2 = (Outcome) queryFragment;
                if (outcome2.status != 1) {
                    i = 8;
                    e = ((DismissAction) outcome2).cause;
                    errorCode = 12;
                    return AdResult.errorResult(e, i, errorCode);
                }
                // A successful product result counts only when its flag is present and enabled.
                // Otherwise the result is failure(null, 8, 19), an error with no cause.
                ProductResult productResult = (ProductResult) ((NavigateAction) outcome2).value;
                Flag flag = productResult.flag;
                if (flag != null && flag.enabled) {
                    firstResult = productResult.value;
                    return ProfileEvent.of(firstResult);
                }
                return AdsEvent.failure(null, 8, 19);
            case 11:
                outcome = (Outcome) queryFragment;
                if (outcome.status != 1) {
                    i = 17;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 8;
                    return AdResult.errorResult(e, i, errorCode);
                }
                firstResult = NavigateAction.argOf(outcome);
                return ProfileEvent.of(firstResult);
            case 12:
                // Builds Credentials from the access_token field and the c_user and xs cookies. A
                // missing cookie array or either missing cookie raises a JSONException, which is
                // caught below. If a cookie name appears twice, the last match wins.
                ResultState responseState = (ResultState) queryFragment;
                if (responseState.status != 1) {
                    Exception cause = ((ErrorWrap) responseState).cause;
                    return new ErrorWrap(cause);
                }
                JSONObject response = (JSONObject) ((Completion) responseState).value;
                try {
                    Checks2.checkArg(response, 0);
                    obj = JsonFieldReader.readString("access_token", response);
                    List cookies = CookieParser.parse(response.optJSONArray("cookies"));
                    Credential userCredential = null;
                    Credential sessionCredential = null;

                    if (cookies != null) {
                        Iterator cookieIterator = cookies.iterator();
                        while (cookieIterator.hasNext()) {
                            CookieEntry cookie = (CookieEntry) cookieIterator.next();
                            String cookieName = cookie.name;
                            if ("c_user".equals(cookieName)) {
                                userCredential = CookieConverter.convert(cookie);
                                // c_user is matched first, and continue skips the xs test for that
                                // cookie.
                                continue;
                            }
                            if ("xs".equals(cookieName)) {
                                sessionCredential = CookieConverter.convert(cookie);
                            }
                        }
                        if (userCredential == null || sessionCredential == null) {
                            throw new JSONException(
                                    "Credentials/from null current user or session identifier cookie on network response"
                            );
                        }
                        Credentials auth = new Credentials(userCredential, sessionCredential, (String) obj);
                        return new Completion(auth);
                    }
                    throw new JSONException(
                            "Credentials/from null current user or session identifier cookie on network response"
                    );
                } catch (Exception e3) {
                    return new ErrorWrap(e3);
                }
            case 13:
                outcome = (Outcome) queryFragment;
                if (outcome.status != 1) {
                    i = 29;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 38;
                    return AdResult.errorResult(e, i, errorCode);
                }
                firstResult = NavigateAction.argOf(outcome);
                return ProfileEvent.of(firstResult);
            case 14:
                outcome = (Outcome) queryFragment;
                if (outcome.status != 1) {
                    i = 28;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 37;
                    return AdResult.errorResult(e, i, errorCode);
                }
                firstResult = NavigateAction.argOf(outcome);
                return ProfileEvent.of(firstResult);
            case 15:
                // Uses AdsEvent.failure rather than AdResult.errorResult, with codes (36, 48), and
                // wraps the result with ViewFinder2.immediate.
                Outcome outcome5 = (Outcome) queryFragment;
                Checks2.checkNotNull(outcome5);
                if (outcome5 instanceof DismissAction) {
                    adResult = AdsEvent.failure(((DismissAction) outcome5).cause, 36, 48);
                } else if (outcome5 instanceof NavigateAction) {
                    adResult = ProfileEvent.of(((NavigateAction) outcome5).value);
                } else {
                    throw IntentUtils.unexpected();
                }
                return ViewFinder2.immediate(adResult);
            case 16:
                outcome = (Outcome) queryFragment;
                Checks2.checkArg(outcome, 1);
                if (outcome.status != 1) {
                    i = 35;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 12;
                    return AdResult.errorResult(e, i, errorCode);
                }
                // Unlike its sibling cases, the navigate argument is a DataHolder, and its inner
                // value is what goes into the ProfileEvent.
                DataHolder holder = (DataHolder) NavigateAction.argOf(outcome);
                firstResult = holder.value;
                return ProfileEvent.of(firstResult);
            case 17:
                outcome = (Outcome) queryFragment;
                // Picks the result by type, with codes (32, 43). Any other Outcome subtype throws.
                if (outcome instanceof DismissAction) {
                    i = 32;
                    e = ((DismissAction) outcome).cause;
                    errorCode = 43;
                    return AdResult.errorResult(e, i, errorCode);
                } else if (outcome instanceof NavigateAction) {
                    firstResult = ((NavigateAction) outcome).value;
                    return ProfileEvent.of(firstResult);
                } else {
                    throw IntentUtils.unexpected();
                }
            case 18:
                Outcome outcome6 = (Outcome) queryFragment;
                Checks2.checkNotNull(outcome6);
                if (outcome6 instanceof DismissAction) {
                    // Codes (7, 10). The break leads to the shared null check at the end.
                    adResult = AdResult.errorResult(((DismissAction) outcome6).cause, 7, 10);
                } else if (outcome6 instanceof NavigateAction) {
                    adResult = ProfileEvent.of(((NavigateAction) outcome6).value);
                } else {
                    throw IntentUtils.unexpected();
                }
                break;
            case 19:
                // A failure keeps its own code behind 16. A billing status with a required action
                // becomes an error with code 22 and the message "Required Billing Action: " plus
                // the action title. Otherwise the result is ProfileEvent(TRUE). Every path is
                // wrapped with ViewFinder2.immediate.
                AdResult adResultValue2 = (AdResult) queryFragment;
                if (adResultValue2.status != 1) {
                    int adsCode = ((AdsEvent) adResultValue2).code;
                    AdsEvent errorEvent = (AdsEvent) adResultValue2;
                    Exception cause = errorEvent.cause;
                    adResult = AdResult.errorResult(cause, 16, adsCode);
                    return ViewFinder2.immediate(adResult);
                }
                Object outcomeValue = ((ProfileEvent) adResultValue2).value;
                BillingStatus billingStatus = (BillingStatus) outcomeValue;
                CampaignInfo requiredAction = billingStatus.getInfo();
                if (requiredAction != null) {
                    StringBuilder sb = CollectionUtils.newBuilder();
                    sb.append("Required Billing Action: ");
                    Exception adError = Errors.fromMessage(Strings.append(requiredAction.title, sb));
                    adResult = AdResult.errorResult(adError, 16, 22);
                    return ViewFinder2.immediate(adResult);
                }
                adResult = ProfileEvent.of(Boolean.TRUE);
                return ViewFinder2.immediate(adResult);
            case 20:
                // A side-effect-only step: it clears the session value and passes the input on
                // unchanged.
                AdsSession adsSession = (AdsSession) this.action;
                adsSession.value = null;
                return queryFragment;
            case 21:
                // ErrorWrap becomes failure(cause, 30, 39). A Completion holding an EmptyResult
                // becomes a ProfileEvent, and one holding a NoneResult becomes a failure with the
                // same codes and no cause. Any other content throws.
                ResultState mappedState = (ResultState) queryFragment;
                Checks2.checkArg(mappedState, 1);
                if (mappedState instanceof ErrorWrap) {
                    adResult = AdsEvent.failure(((ErrorWrap) mappedState).cause, 30, 39);
                    break;
                }
                if (mappedState instanceof Completion) {
                    firstResult = ((Completion) mappedState).value;
                    if (firstResult instanceof EmptyResult) {
                        adResult = ProfileEvent.of(firstResult);
                        break;
                    }
                    if (firstResult instanceof NoneResult) {
                        adResult = AdsEvent.failure(null, 30, 39);
                        break;
                    }
                    throw ErrorFactory.create();
                }
                throw ErrorFactory.create();
            default:
                // The codes depend on the source type: a SubType gives (12, 17), and any other
                // AdSource gives (11, 16).
                AdSource source = (AdSource) this.action;
                outcome = (Outcome) queryFragment;
                if (outcome.status != 1) {
                    i = source instanceof SubType ? 12 : 11;
                    e = ((DismissAction) outcome).cause;
                    errorCode = source instanceof SubType ? 17 : 16;
                    return AdResult.errorResult(e, i, errorCode);
                }
                firstResult = ((NavigateAction) outcome).value;
                return ProfileEvent.of(firstResult);
        }
        // Reached only from cases 4, 18 and 21, the ones that break instead of returning.
        Checks2.checkNotNull(adResult);
        return adResult;
    }

    /** The same as {@link #wrap}. */
    public static AsyncOperation chain(MutableLiveDataValue operation, Object action, int caseId) {
        return wrap(operation, action, caseId);
    }
}

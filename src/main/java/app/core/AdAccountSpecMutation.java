/*
 * Turns the result of an earlier ads step into one follow-up server request, picked by opType: 0
 * asks for a creative spec for an ad account, 1 submits an account appeal with a comment, and any
 * other value submits an appeal whose options carry the id as an ad group id. Each branch first
 * checks the incoming AdResult. A failure becomes an AdsEvent error right away and no request is
 * sent. On success the branch builds JSON metadata, applies auth and a document id to a
 * GraphRequestHelper, executes it and parses the response into an AsyncOperation. That operation
 * is then chained to an AdPipelineStep whose case (8, 13 or 14) turns the parsed outcome into an
 * AdResult.
 */
package app.core;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four context fields are untyped and only cast inside apply, so their meaning depends on
 * opType. extraText is the service type for opType 0 and the appeal comment for the other two
 * branches. target must be a CreateAdContext, AppealContext or AppealOptionsContext to match the
 * branch.
 */
public class AdAccountSpecMutation implements ResultMapper {
    /**
     * Fixed at construction and read once per apply call to pick the branch. 0 and 1 are explicit,
     * and every other value, negative ones included, takes the default branch.
     */
    public final int opType;
    public Object target;
    public Object session;
    public String adAccountId;
    public String extraText;

    /**
     * No argument is checked here. A target or session of the wrong type only fails, with a
     * ClassCastException, when apply runs the branch that casts it.
     */
    public AdAccountSpecMutation(Object target, Object session, String adAccountId, String extraText, int opType) {
        this.opType = opType;
        this.target = target;
        this.session = session;
        this.adAccountId = adAccountId;
        this.extraText = extraText;
    }

    @Override
    public final Object apply(Object input) {
        int errorCode;
        Exception exception;
        AsyncOperation dataResult;
        // Holds the AdPipelineStep case id. It is assigned only on success paths, which are the
        // only paths that reach the chain call at the end.
        int stateHolder;
        Object target;
        switch (this.opType) {
            case 0: {
                // Stage: check whether the ads request ended successfully
                final CreateAdContext ctx = (CreateAdContext) this.target;
                final AdsSession session = (AdsSession) this.session;
                final String adAccountId = this.adAccountId;
                final String serviceType = this.extraText;

                AdResult result = (AdResult) input;
                Checks2.checkArg(result, 4);

                // Status 1 is the only success value. Any other status is cast to AdsEvent, so a
                // failed result of another subtype would throw ClassCastException here.
                if (result.status != 1) {
                    // Return the error
                    AdsEvent errorEvent = (AdsEvent) result;
                    errorCode = errorEvent.code;
                    exception = errorEvent.cause;
                    // The branch code comes first and the original code is kept. For example, an
                    // incoming code of 7 gives errorOf(cause, 18, 7).
                    return AdsEvent.errorOf(exception, 18, errorCode);
                } else {
                    // Stage: perform the remaining request work on the fetched data
                    AdAccountInfo accountInfo = AdsSession.accountOf(session);
                    AdMutationDeps deps = ctx.deps;

                    try {
                        JSONObject metadata = IntentUtils.newJsonObject();
                        metadata.put("legacy_ad_account_id", adAccountId);

                        // The request is built from the caller's service type, the "creative_spec"
                        // field name and the metadata. It must get auth and a document id before
                        // it is executed.
                        GraphRequestHelper requestHelper = GraphRequestHelper.of(serviceType, "creative_spec", metadata);
                        GraphRequestHelper.applyAuth(accountInfo, deps.credentials, requestHelper);
                        GraphRequestHelper.setDocId(requestHelper, deps, metadata, 5091415547628487L);

                        GraphResponse response = GraphRequestHelper.execute(deps.client, requestHelper);
                        // Only this branch passes deps.helper.current() as the second argument to
                        // parse; the appeal branches pass null.
                        dataResult = deps.parser.parse(response, deps.helper.current());
                    } catch (JSONException ex) {
                        dataResult = DismissAction.of(ex, 17);
                    }
                    // The context becomes the pipeline step's action. Case 8 never reads action,
                    // so this only fills the slot.
                    target = ctx;
                    // Case 8 maps a failed outcome to errorResult(cause, 18, 5) and a successful
                    // one to a ProfileEvent.
                    stateHolder = 8;
                }
                break;
            }
            case 1: {
                // Stage: check whether the ads request ended successfully
                final AppealContext ctx = (AppealContext) this.target;
                final AdsSession session = (AdsSession) this.session;
                final String adAccountId = this.adAccountId;
                final String appealComment = this.extraText;

                AdResult result = (AdResult) input;
                Checks2.checkArg(result, 4);

                if (result.status != 1) {
                    // Return the error
                    AdsEvent errorEvent = (AdsEvent) result;
                    errorCode = errorEvent.code;
                    exception = errorEvent.cause;
                    return AdsEvent.errorOf(exception, 29, errorCode);
                } else {
                    // Stage: perform the remaining request work on the fetched data
                    AdAccountInfo accountInfo = AdsSession.accountOf(session);
                    CreateAdAccountAppealParser deps = ctx.deps;

                    try {
                        JSONObject inputMetadata = IntentUtils.newJsonObject();
                        // A new random UUID is made on every call, so calling apply again sends a
                        // different client_mutation_id each time.
                        inputMetadata.put("client_mutation_id", UUID.randomUUID());
                        inputMetadata.put("ad_account_id", adAccountId);
                        inputMetadata.put("appeal_comment", appealComment);

                        // When the account has no actor id, the account id stands in as the actor.
                        // The same fallback is used in the default branch.
                        String actorId = accountInfo.actorId;
                        if (actorId == null) {
                            actorId = accountInfo.accountId;
                        }
                        inputMetadata.put("actor_id", actorId);

                        // The metadata is wrapped with a fixed caller name under the "callsite"
                        // key. The result is both the request body and the input to setDocId.
                        JSONObject payload = ArrayUtils2.buildInput("WHATSAPP_SMB_ANDROID", "callsite", inputMetadata);
                        // This branch puts the payload under "data", while the default branch uses
                        // "input".
                        GraphRequestHelper requestHelper = GraphRequestHelper.of(inputMetadata, "data", payload);
                        GraphRequestHelper.applyAuth(accountInfo, deps.currencyFormatter, requestHelper);
                        GraphRequestHelper.setDocId(requestHelper, deps, payload, 5873900812676602L);

                        GraphResponse response = GraphRequestHelper.execute(deps.lwiAnalytics, requestHelper);
                        dataResult = deps.responseHelper.parse(response, null);
                    } catch (JSONException ex) {
                        // Same fallback as the first branch, but with code 25.
                        dataResult = DismissAction.of(ex, 25);
                    }
                    target = ctx;
                    // Case 13 maps a failure to errorResult(cause, 29, 38).
                    stateHolder = 13;
                }
                break;
            }
            default: {
                // Stage: check whether the ads request ended successfully
                final AppealOptionsContext ctx = (AppealOptionsContext) this.target;
                final AdsSession session = (AdsSession) this.session;
                final String adAccountId = this.adAccountId;
                final String appealOption = this.extraText;

                AdResult result = (AdResult) input;
                Checks2.checkArg(result, 4);

                if (result.status != 1) {
                    AdsEvent errorEvent = (AdsEvent) result;
                    errorCode = errorEvent.code;
                    exception = errorEvent.cause;
                    return AdsEvent.errorOf(exception, 28, errorCode);
                } else {
                    AdAccountInfo accountInfo = AdsSession.accountOf(session);
                    CreateAdAppealParser deps = ctx.deps;

                    try {
                        JSONObject inputMetadata = IntentUtils.newJsonObject();
                        inputMetadata.put("client_mutation_id", UUID.randomUUID());
                        // In this branch the adAccountId value is put into appeal_options as an
                        // "adgroup_id", not as an account id.
                        inputMetadata.put("appeal_options", IntentUtils.newOptions(adAccountId, "adgroup_id", inputMetadata));
                        inputMetadata.put("appeal_comment", appealOption);

                        String actorId = accountInfo.actorId;
                        if (actorId == null) {
                            actorId = accountInfo.accountId;
                        }
                        inputMetadata.put("actor_id", actorId);

                        JSONObject payload = ArrayUtils2.buildInput("WHATSAPP_SMB_ANDROID", "callsite", inputMetadata);
                        GraphRequestHelper requestHelper = GraphRequestHelper.of(inputMetadata, "input", payload);
                        GraphRequestHelper.applyAuth(accountInfo, deps.currencyFormatter, requestHelper);
                        GraphRequestHelper.setDocId(requestHelper, deps, payload, 5908485495885843L);

                        GraphResponse response = GraphRequestHelper.execute(deps.lwiAnalytics, requestHelper);
                        dataResult = deps.responseHelper.parse(response, null);
                    } catch (JSONException ex) {
                        // A JSON build failure becomes a DismissAction with code 24.
                        dataResult = DismissAction.of(ex, 24);
                    }
                    target = ctx;
                    // Case 14 maps a failure to errorResult(cause, 28, 37).
                    stateHolder = 14;
                }
                break;
            }
        }
        // Reached only on success paths, where dataResult, target and stateHolder have all been
        // set.
        return FlowCollector.chain(new AdPipelineStep(target, stateHolder), dataResult);
    }
}

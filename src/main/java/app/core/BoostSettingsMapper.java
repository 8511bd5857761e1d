/*
 * Turns an ad result into a live-data value. A non-success status is returned at once as a wrapped
 * ErrorResult. A success builds a JSON variables object holding the boost id and sets up a graph
 * request with the session's account and a long constant chosen by case. The request runs through
 * the handler's data store, and the outcome is passed to AdPipelineStep.wrap together with the
 * target. caseIndex chooses between two target shapes, an AdActionHandler for 0 and an AdSource
 * for anything else; the constructor sets every field that apply reads.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public class BoostSettingsMapper implements ResultMapper {
    /**
     * Any value other than 0 takes the default branch, which casts target to AdSource; a target of
     * the wrong type for its index fails with ClassCastException at the cast.
     */
    public final int caseIndex;
    public Object session;
    public Object target;
    /**
     * Written under the "boostID" key of the request variables in both branches.
     */
    public long boostId;
    /**
     * Case 0 adds this only when it is non-null; the default branch always puts it into the
     * logging object under "flow_id".
     */
    public String flowId;

    /**
     * The parameter order (target, session, flowId, caseIndex, boostId) differs from the field
     * order, so callers must match it by position.
     */
    public BoostSettingsMapper(Object target, Object session, String flowId, int caseIndex, long boostId) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.session = session;
        this.boostId = boostId;
        this.flowId =flowId;
    }

    @Override
    public final Object apply(Object obj) {
        ErrorResult errorResult;
        MutableLiveDataValue liveDataValue;

        long caseId;
        Object source;
        int caseId2;

        int caseIndex = this.caseIndex;
        Object obj2 = this.target;
        switch (caseIndex) {
            case 0:
                AdActionHandler boostSettingViewModel = (AdActionHandler) obj2;
                source = boostSettingViewModel;
                AdSession adSession = (AdSession) this.session;
                long adId = this.boostId;
                String flowId = this.flowId;
                AdResult adResult = (AdResult) obj;
                Assertions.check(adResult, 4);
                // Any status other than 1 counts as failure. The result is cast to ErrorResult,
                // and its code and message are rewrapped with 14 and returned before any request
                // is built, so wrap is skipped on this path.
                if(adResult.status != 1) {
                    ErrorResult errorResult2 = (ErrorResult) adResult;
                    int code = errorResult2.code;
                    Object message = errorResult2.message;
                    errorResult = ErrorResult.create(message, 14, code);
                    return LiveDataFactory.of(errorResult);
                }
                AdAccountInfo adAccountInfo = AdSession.accountInfoOf(adSession);
                ManageAdsDetailsHandler resolver = boostSettingViewModel.manager;

                try {
                    JSONObject rootObj = JsonUtils.newObject();
                    rootObj.put("boostID", adId);
                    // With boostId 42 and flowId "f1" the variables become
                    // {"boostID":42,"extraSettings":{"AD_RECOMMENDATION":"f1"}}; with a null
                    // flowId only {"boostID":42} is sent.
                    if(flowId != null) {
                        JSONObject graphobj = JsonUtils.newObject();
                        graphobj.put("AD_RECOMMENDATION", flowId);
                        rootObj.put("extraSettings", graphobj);
                    }

                    // This default constant is replaced only when the account type is 2;
                    // applyVariables receives it together with the variables object.
                    caseId = 5374808952644403L;
                    if (adAccountInfo.type == 2) {
                        caseId = 6857623530983439L;
                    }

                    // Account, then variables, then build against the handler's ad cache; build
                    // reads the request only after both apply steps have filled it.
                    GraphRequestHelper fluentRequest = new GraphRequestHelper();
                    GraphRequestHelper.applyAccount(adAccountInfo, resolver.context, fluentRequest);
                    GraphRequestHelper.applyVariables(fluentRequest, resolver, rootObj, caseId);
                    GraphResponse request = GraphRequestHelper.build(resolver.adCache, fluentRequest);
                    liveDataValue = resolver.dataStore.execute(request, resolver.resolver.get());
                } catch (JSONException ok) {
                    liveDataValue = DismissAction.fromException(ok, 15);
                }
                caseId2 = 7;
                return AdPipelineStep.wrap(liveDataValue, source, caseId2);

            default:
                AdSource baseBoostHandler = (AdSource) obj2;
                source = baseBoostHandler;
                AdSession adSession2 = (AdSession) this.session;
                long adId2 = this.boostId;
                String flowId2 = this.flowId;
                AdResult adResult2 = (AdResult) obj;
                // Failure code 11 by default, or 12 when the target is a PromotedAdSource; as in
                // case 0, the method returns here without a request.
                if(adResult2.status != 1) {
                    ErrorResult adServiceResult = (ErrorResult) adResult2;
                    int caseId5 = 11;
                    if(source instanceof PromotedAdSource) {
                        caseId5 = 12;
                    }
                    int code2 = adServiceResult.code;
                    Object message2 = adServiceResult.message;
                    errorResult = ErrorResult.create(message2, caseId5, code2);
                    return LiveDataFactory.of(errorResult);
                }
                BoostedComponentActionHandler smbBoostHandler = baseBoostHandler.handler;
                AdAccountInfo adAccountInfo2 = adSession2.accountInfo;
                // This check runs outside the try, so nothing it throws is turned into an error
                // value by the catch below.
                Checks.notNull(adAccountInfo2);

                try {
                    ResponseHelper helper = smbBoostHandler.dataStore;
                    // The constant depends on the handler subclass: one value for image handlers,
                    // one for video handlers and one for any other handler.
                    long l4 = 5788169351240214L;
                    if (smbBoostHandler instanceof BoostedImageHandler) {
                        l4 = 8095947797146767L;
                    } else if (smbBoostHandler instanceof BoostedVideoHandler) {
                        l4 = 8732154856794928L;
                    }
                    JSONObject object2 = JsonUtils.newObject();
                    object2.put("boostID", adId2);
                    JSONObject loggingData = JsonUtils.newObject();
                    loggingData.put("flow_id", flowId2);
                    loggingData.put("entry_point", "whatsapp_smb_ctwa_manage_ads");
                    // The logging object is attached under "loggingSpec" when the request is
                    // created, before the account and variables are applied.
                    GraphRequestHelper fluentRequest2 = GraphRequestHelper.create(loggingData, "loggingSpec", object2);
                    GraphRequestHelper.applyAccount(adAccountInfo2, smbBoostHandler.context, fluentRequest2);
                    GraphRequestHelper.applyVariables(fluentRequest2, smbBoostHandler, object2, l4);
                    GraphResponse boostRequestObject = GraphRequestHelper.build(smbBoostHandler.adCache, fluentRequest2);
                    // Unlike case 0, the request executes with a null second argument.
                    liveDataValue = helper.execute(boostRequestObject, null);
                } catch (JSONException | NullPointerException nullPointerException) {
                    int errorCode = 11;
                    if(smbBoostHandler instanceof BoostedImageHandler) {
                        errorCode = 18;
                    } else if (smbBoostHandler instanceof BoostedVideoHandler) {
                        errorCode = 12;
                    }
                    liveDataValue = DismissAction.fromException(nullPointerException, errorCode);
                }
                // Success and caught failure both go through wrap here, with 22 in place of case
                // 0's 7.
                caseId2 = 22;
                return AdPipelineStep.wrap(liveDataValue, source, caseId2);
        }

    }
}

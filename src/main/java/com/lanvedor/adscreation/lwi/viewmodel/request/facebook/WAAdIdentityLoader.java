/*
 * Requests an ads identity for the account's phone number with one GraphQL request and reads the
 * resulting id from an object nested under data in the reply. loadIdentity first resolves the
 * phone number through phoneNumberSource's meManager; without one it returns a failure and sends
 * nothing. Otherwise it sends the phone number, the verification code and the locale from
 * accountProvider, names itself as the parser, and runs the load on graphQlClient's dispatcher.
 * parseResponse wraps the id in an AdIdentityResult, and every failure in this class uses code 10.
 */
package com.lanvedor.adscreation.lwi.viewmodel.request.facebook;

import app.core.AccountJid;
import app.core.AdCreateCallbacks;
import app.core.AdIdentityResult;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.ArrayUtils;
import app.core.BusinessProfile;
import app.core.Checks2;
import kotlin.coroutines.Continuation;
import app.core.ContextRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import app.core.Failures;
import app.core.GraphRequest;
import app.core.GraphRequestHelper;
import app.core.JsonFactory;
import app.core.KotlinUtils;
import app.core.ListUtils;
import app.core.MeInfo;
import app.core.MeManager;
import app.core.NavigateAction;
import app.core.Outcome;
import app.core.PageDataSource;
import app.core.PhoneFormatter;
import app.core.RequestInfo;
import app.core.ResponseParser;
import app.core.ResultUtils;
import app.core.WAAdIdentityContinuation;

import com.lanvedor.facebook.graphql.FBGraphQlClient$load$2;

import org.json.JSONException;
import org.json.JSONObject;

public final class WAAdIdentityLoader implements ResponseParser {
    public final AdsLocale accountProvider;
    public final BusinessProfile phoneNumberSource;
    public final PageDataSource graphQlClient;
    public final AdsLogger requestExecutor;

    public WAAdIdentityLoader(AdsLogger requestExecutor, BusinessProfile phoneNumberSource, AdsLocale accountProvider, PageDataSource graphQlClient) {
        // All four dependencies go through ArrayUtils.checkFourNonNull before being stored.
        ArrayUtils.checkFourNonNull(accountProvider, phoneNumberSource, graphQlClient, requestExecutor);
        this.accountProvider = accountProvider;
        this.phoneNumberSource = phoneNumberSource;
        this.graphQlClient = graphQlClient;
        this.requestExecutor = requestExecutor;
    }

    public final Object loadIdentity(AdCreateCallbacks trackerInfo, String accessToken, String verificationCode, Continuation continuation) {
        WAAdIdentityContinuation frame;
        resume: {
            if (continuation instanceof WAAdIdentityContinuation) {
                frame = (WAAdIdentityContinuation) continuation;
                int label = frame.label;
                // the sign bit marks a frame that is being resumed
                if ((label & 0x80000000) != 0) {
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            frame = new WAAdIdentityContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        JSONException error;
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            MeManager meManager = phoneNumberSource.meManager;
            meManager.ensureLoaded();
            MeInfo me = meManager.me;
            AccountJid jid;
            String phoneNumber;
            // A missing me, or a me without a jid, leaves phoneNumber null.
            if (me != null && (jid = me.jid) != null) {
                phoneNumber = PhoneFormatter.toPhoneNumber(jid);
            } else {
                phoneNumber = null;
            }
            Object outcome;
            if (phoneNumber == null) {
                // No request is made in this case: the failure is built from a new exception with
                // no payload and is returned directly, not thrown.
                outcome = Failures.fromException(KotlinUtils.newException("phone number not available"), null, 10);
            } else {
                try {
                    PageDataSource client = graphQlClient;
                    JSONObject variables = JsonFactory.newObject();
                    variables.put("phone_number", phoneNumber);
                    // With org.json, putting a null value removes the key, so a null
                    // verificationCode leaves the request without a code entry.
                    variables.put("code", verificationCode);
                    AdsLocale locale = accountProvider;
                    // The locale comes from accountProvider's getLocale and is added under the
                    // name locale by createWithVariable.
                    GraphRequestHelper builder = GraphRequestHelper.createWithVariable(locale.getLocale(), "locale", variables);
                    GraphRequestHelper.setAccessToken(locale, builder, accessToken);
                    GraphRequestHelper.configure(builder, this, variables, 6123748721026290L);
                    GraphRequest request = GraphRequestHelper.build(requestExecutor, builder);
                    frame.L$0 = this;
                    // Set before the load starts so that a suspended load resumes in the label 1
                    // branch below.
                    frame.label = 1;
                    outcome = ContextRunner.runWithContext(frame, client.dispatcher, new FBGraphQlClient$load$2(client, request, trackerInfo, null));
                } catch (JSONException e) {
                    error = e;
                    // A JSONException while building or starting the request returns a failure
                    // without a payload instead of throwing.
                    return Failures.fromException(error, null, 10);
                }
                if (outcome == suspended) {
                    return suspended;
                }
            }
            return outcome;
        }
        if (label != 1) {
            throw Errors.resumeBeforeInvoke();
        }
        try {
            // lets the catch below compile; the stored result may rethrow a JSONException
            if (false) {
                throw (JSONException) null;
            }
            ResultUtils.throwOnFailure(result);
            // On resume the load's outcome is returned, unless the stored result holds a failure,
            // which throwOnFailure may rethrow.
            return result;
        } catch (JSONException e) {
            error = e;
        }
        return Failures.fromException(error, null, 10);
    }

    @Override
    public String getLoaderName() {
        return "wa_identity_load";
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject payload) {
        Checks2.checkParameter(payload, 1);
        try {
            // getJSONObject throws JSONException when the named object under data is missing or is
            // not an object, and the catch turns that into a failure carrying the payload.
            String id = ListUtils.getString("id", Checks2.getObject("data", payload).getJSONObject("create_or_update_whatsapp_ads_identity"));
            return NavigateAction.success(new AdIdentityResult(id));
        } catch (JSONException e) {
            return Failures.fromException(e, payload, 10);
        }
    }
}

/*
 * Loads a page's info through a GraphQL request and maps the reply's data object with
 * PageVisibilityMapper.mapper into an outcome. loadPageInfo builds the request from the page id
 * and access token, passes itself to configure as the ResponseParser, and runs the client's load
 * on the client's dispatcher. A JSONException raised while building the request, or rethrown on
 * resume, becomes a failure from Failures.fromException with 22. That is the same code
 * parseResponse uses, so those errors come back as an outcome instead of an exception.
 */
package com.lanvedor.adscreation.lwi.viewmodel.request.facebook;

import app.core.AdCreateCallbacks;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.ArrayUtils;
import app.core.Checks2;
import kotlin.coroutines.Continuation;
import app.core.ContextRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.Errors;
import app.core.Failures;
import app.core.GraphRequest;
import app.core.GraphRequestHelper;
import app.core.JsonFactory;
import app.core.NavigateAction;
import app.core.Outcome;
import app.core.PageDataSource;
import app.core.PageInfoContinuation;
import app.core.PageInfoParams;
import app.core.PageVisibilityMapper;
import app.core.RequestInfo;
import app.core.ResponseParser;
import app.core.ResultUtils;

import com.lanvedor.facebook.graphql.FBGraphQlClient$load$2;

import org.json.JSONException;
import org.json.JSONObject;

public final class FBPageInfoLoader implements ResponseParser {
    public final PageDataSource graphQlClient;
    public final AdsLocale accountProvider;
    public final AdsLogger requestExecutor;

    public FBPageInfoLoader(AdsLogger infoLogger, AdsLocale pageInfoRepository, PageDataSource accessTokenProvider) {
        // All three dependencies go through ArrayUtils.checkThreeNonNull before being stored;
        // graphQlClient supplies the dispatcher and the load, accountProvider is used when setting
        // the access token, and requestExecutor when building the request.
        ArrayUtils.checkThreeNonNull(accessTokenProvider, pageInfoRepository, infoLogger);
        this.graphQlClient = accessTokenProvider;
        this.accountProvider = pageInfoRepository;
        this.requestExecutor = infoLogger;
    }

    public final Object loadPageInfo(PageInfoParams params, AdCreateCallbacks trackerInfo, Continuation continuation) {
        PageInfoContinuation frame;
        resume: {
            if (continuation instanceof PageInfoContinuation) {
                frame = (PageInfoContinuation) continuation;
                int label = frame.label;
                // the sign bit marks a frame that is being resumed
                if ((label & 0x80000000) != 0) {
                    // Subtracting Integer.MIN_VALUE clears only the sign bit and keeps the real
                    // state, for example 0x80000001 minus Integer.MIN_VALUE gives 1, which then
                    // resumes in the label 1 branch.
                    frame.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            // Any other continuation, or a frame without the resume bit, gets a new frame that
            // wraps the caller's continuation.
            frame = new PageInfoContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        Object outcome;
        JSONException error;
        if (label != 0) {
            if (label != 1) {
                throw Errors.resumeBeforeInvoke();
            }
            try {
                // lets the catch below compile; the stored result may rethrow a JSONException
                if (false) {
                    throw (JSONException) null;
                }
                ResultUtils.throwOnFailure(result);
                // This is the resume after the load suspended: the stored result is the load's
                // outcome and is returned as it is, unless it holds a failure.
                return result;
            } catch (JSONException e) {
                error = e;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                // lets the catch below compile; the request helpers may throw a JSONException
                if (false) {
                    throw (JSONException) null;
                }
                PageDataSource client = graphQlClient;
                String pageId = params.pageId;
                String accessToken = params.accessToken;
                JSONObject variables = JsonFactory.newObject();
                GraphRequestHelper builder = GraphRequestHelper.createWithVariable(pageId, "pageID", variables);
                GraphRequestHelper.setAccessToken(accountProvider, builder, accessToken);
                GraphRequestHelper.configure(builder, this, variables, 5827173780652877L);
                GraphRequest request = GraphRequestHelper.build(requestExecutor, builder);
                // Set before the call so that, if the load suspends, the resume enters the label 1
                // branch and returns the result.
                frame.label = 1;
                outcome = ContextRunner.runWithContext(frame, client.dispatcher, new FBGraphQlClient$load$2(client, request, trackerInfo, null));
                if (outcome == suspended) {
                    return suspended;
                }
                return outcome;
            } catch (JSONException e) {
                error = e;
            }
        }
        // Reached only from a caught JSONException; null takes the place of the payload that
        // parseResponse passes at this position.
        outcome = Failures.fromException(error, null, 22);
        return outcome;
    }

    @Override
    public String getLoaderName() {
        return "fb_page_info_loader";
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject payload) {
        Checks2.checkParameter(payload, 1);
        try {
            // Reads the data object and maps it; a JSONException from either step becomes a
            // failure that carries the payload.
            return NavigateAction.success(PageVisibilityMapper.mapper.map(Checks2.getObject("data", payload)));
        } catch (JSONException e) {
            return Failures.fromException(e, payload, 22);
        }
    }
}

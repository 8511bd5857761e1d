package com.lanvedor.adscreation.lwi.viewmodel.action;

import app.core.AdAccountInfo;
import app.core.Completion;
import app.core.CoroutineFrame;
import app.core.DismissAction;
import app.core.ErrorWrap;
import app.core.GraphRequestHelper;
import app.core.NavigateAction;
import app.core.Outcome;
import app.core.RequestInfo;
import app.core.ResponseHelper;
import app.core.ResponseParser;

import com.lanvedor.facebook.graphql.FBGraphQlLoader$load$1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the ads server how many people an ad of the account reaches around a point (data.
 * estimated_reach: lower_bound and upper_bound), on the IO dispatcher.
 */
public class EstimatedReachForCurrentLocationLoader implements ResponseParser {
    /** The reach estimate around a point: variables.input holds ad_account_id, latitude, longitude and radius (km). */
    public static final long ESTIMATED_REACH_DOC = 7018422376105529L;

    public final ResponseHelper responseHelper;
    /** The radius, in km, of the place around the point. */
    public final int radius;

    public EstimatedReachForCurrentLocationLoader(ResponseHelper responseHelper, int radius) {
        this.responseHelper = responseHelper;
        this.radius = radius;
    }

    /** The reach ({@link EstimatedReach}) as a completion, or the failure as an error. */
    public Object loadEstimatedReach(AdAccountInfo account, CoroutineFrame frame, double latitude, double longitude) {
        JSONObject variables = new JSONObject();
        try {
            variables.put("input", new JSONObject().put("ad_account_id", account.accountId == null ? JSONObject.NULL : account.accountId)
                    .put("latitude", latitude).put("longitude", longitude).put("radius", radius));
        } catch (JSONException e) {
            return new ErrorWrap(e);
        }
        GraphRequestHelper builder = new GraphRequestHelper();
        GraphRequestHelper.configure(builder, this, variables, ESTIMATED_REACH_DOC);
        Function2 request = (scope, continuation) -> {
            try {
                Object outcome = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        new FBGraphQlLoader$load$1(responseHelper, GraphRequestHelper.build(null, builder), null, null));
                return outcome instanceof NavigateAction ? new Completion(((NavigateAction) outcome).value) : new ErrorWrap(new IllegalStateException(String.valueOf(outcome)));
            } catch (InterruptedException e) {
                return new ErrorWrap(e);
            }
        };
        return BuildersKt.withContext(Dispatchers.getIO(), request, (Continuation) frame);
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        try {
            JSONObject reach = response.getJSONObject("data").getJSONObject("estimated_reach");
            return NavigateAction.of(new EstimatedReach(reach.getLong("lower_bound"), reach.getLong("upper_bound")));
        } catch (JSONException e) {
            return DismissAction.fromError(e, response, 30);
        }
    }

    @Override
    public String getOperationName() {
        return "estimated_reach";
    }

    /** How many people an ad reaches, at least and at most. */
    public static class EstimatedReach {
        public final long lowerBound;
        public final long upperBound;

        public EstimatedReach(long lowerBound, long upperBound) {
            this.lowerBound = lowerBound;
            this.upperBound = upperBound;
        }
    }
}

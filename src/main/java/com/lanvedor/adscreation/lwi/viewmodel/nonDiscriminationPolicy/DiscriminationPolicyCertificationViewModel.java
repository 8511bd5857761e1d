package com.lanvedor.adscreation.lwi.viewmodel.nonDiscriminationPolicy;

import androidx.lifecycle.MutableLiveData;

import app.core.AdsLogger;
import app.core.ErrorDestination;
import app.core.HttpResponse;
import app.core.PolicyAcceptedDestination;
import app.core.RequestExecutor;
import app.core.RetryableErrorDestination;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Certifies the non-discrimination policy for the ad account with the ads server; the
 * destination tells the screen whether it was accepted, refused, or not sent.
 */
public class DiscriminationPolicyCertificationViewModel extends androidx.lifecycle.ViewModel {
    /** The ads server's document that records the account's certification. */
    public static final long CERTIFY_DOC_ID = 7364020531187744L;

    public final RequestExecutor executor;
    public final AdsLogger logger;
    public final String adAccountId;
    public final MutableLiveData<Object> destination = new MutableLiveData<>();

    public DiscriminationPolicyCertificationViewModel(RequestExecutor executor, AdsLogger logger, String adAccountId) {
        this.executor = executor;
        this.logger = logger;
        this.adAccountId = adAccountId;
    }

    /** Logs the action that asked for the certification. */
    public void submit(int action) {
        logger.logAction(action, adAccountId);
    }

    /** Sends the certification and posts where the screen goes. */
    public void refresh() {
        try {
            String variables = new JSONObject().put("input", new JSONObject().put("ad_account_id", adAccountId)).toString();
            HttpResponse response = executor.execute(null, "graphql", "doc_id=" + CERTIFY_DOC_ID
                    + "&variables=" + URLEncoder.encode(variables, StandardCharsets.UTF_8), null, null, true, true, false);
            JSONObject data = new JSONObject(response.body).optJSONObject("data");
            boolean certified = data != null && !data.isNull("certify_non_discrimination_policy");
            destination.setValue(certified ? PolicyAcceptedDestination.INSTANCE : ErrorDestination.INSTANCE);
        } catch (JSONException | RuntimeException e) {
            destination.setValue(RetryableErrorDestination.INSTANCE);
        }
    }
}

package app.core;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The creative-spec request of an ad account: its credentials, the client that builds it, the
 * runner that sends it, the trace it is timed under, and its parser (the reply's data).
 */
public class AdMutationDeps implements ResponseParser {
    public final Object credentials;
    public final Object client;
    public final ResponseHelper parser;
    public final PerfLogger helper;

    public AdMutationDeps(Object credentials, Object client, ResponseHelper parser, PerfLogger helper) {
        this.credentials = credentials;
        this.client = client;
        this.parser = parser;
        this.helper = helper;
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        try {
            return NavigateAction.of(response.getJSONObject("data"));
        } catch (JSONException e) {
            return DismissAction.fromError(e, response, 17);
        }
    }

    @Override
    public String getOperationName() {
        return "creative_spec";
    }
}

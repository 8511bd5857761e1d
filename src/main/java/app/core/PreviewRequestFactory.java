package app.core;

import org.json.JSONObject;

/** Builds the request for the business's default WhatsApp ad account ({@link AdAccountConfig}'s document). */
public class PreviewRequestFactory {
    public GraphResponse create(JSONObject variables, PerfTraceImpl trace) {
        GraphRequestHelper builder = new GraphRequestHelper();
        GraphRequestHelper.configure(builder, new FetchWaAdAccountInfoParser(new LwiAnalytics(), new CurrencyFormatter(), new ResponseHelper(null)),
                variables, AdAccountConfig.FETCH_WA_AD_ACCOUNT_INFO);
        return GraphRequestHelper.build(null, builder);
    }
}

/*
 * Parses the fb_profile_info_load response. parseResponse reads data.me and builds a
 * PageProfileInfo from its id, its name and the uri of its profile_picture object, then returns it
 * in a NavigateAction. A JSONException from any lookup becomes a DismissAction carrying the error,
 * the raw response and 13.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class FbProfileInfoLoadParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final PageDataSource pageDataSource;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            // keeps the checked JSONException handler reachable for the compiler
            if (false) {
                throw (JSONException) null;
            }
            JSONObject dataObject = Assertions.requireObject("data", jSONObject);
            JSONObject meObject = Assertions.getObject("me", dataObject);
            // All three values are read with requireString rather than a fallback reader, and they
            // are passed in id, name, picture-uri order.
            return NavigateAction.of(new PageProfileInfo(JsonFieldReader.requireString("id", meObject), JsonFieldReader.requireString("name", meObject), JsonFieldReader.requireString("uri", Assertions.getObject("profile_picture", meObject))));
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 13);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "fb_profile_info_load";
    }

    public FbProfileInfoLoadParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, PageDataSource pageDataSource) {
        RequireUtils.checkArgsNotNull(currencyFormatter, pageDataSource, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.pageDataSource = pageDataSource;
        this.lwiAnalytics = lwiAnalytics;
    }
}

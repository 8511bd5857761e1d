/*
 * Parses the publish_fb_page response: PageVisibilityMapper maps data.page_set_visibility into the
 * NavigateAction result. A null page_set_visibility and a JSONException both produce a
 * DismissAction with 23, so callers see a single failure path.
 */
package app.core;

import org.json.JSONException;
import org.json.JSONObject;

public final class PublishFbPageParser implements ResponseParser {
    public final CurrencyFormatter currencyFormatter;
    public final PageDataSource pageDataSource;
    public final LwiAnalytics lwiAnalytics;

    @Override // app.core.ResponseParser
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject jSONObject) {
        Assertions.checkNotNullParameter(jSONObject, 1);
        try {
            // data is required, but page_set_visibility is read with optJSONObject. A missing or
            // non-object value therefore yields null instead of throwing, and the branch below
            // handles it.
            JSONObject optJSONObject = jSONObject.getJSONObject("data").optJSONObject("page_set_visibility");
            if (optJSONObject != null) {
                return NavigateAction.of(PageVisibilityMapper.INSTANCE.fromJson(optJSONObject));
            }
            return DismissAction.fromError(ErrorFactory.newException("page_set_visibility is null in response"), jSONObject, 23);
        } catch (JSONException e) {
            return DismissAction.fromError(e, jSONObject, 23);
        }
    }

    @Override // app.core.ResponseParser
    public String getOperationName() {
        return "publish_fb_page";
    }

    public PublishFbPageParser(LwiAnalytics lwiAnalytics, CurrencyFormatter currencyFormatter, PageDataSource pageDataSource) {
        RequireUtils.checkArgsNotNull(currencyFormatter, pageDataSource, lwiAnalytics);
        this.currencyFormatter = currencyFormatter;
        this.pageDataSource = pageDataSource;
        this.lwiAnalytics = lwiAnalytics;
    }
}

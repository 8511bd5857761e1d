package app.core;

import java.util.Locale;

import org.json.JSONObject;

/**
 * One GraphQL request to the ads server as the client posts it: access token, document id, locale
 * and variables, with the parser that reads its reply and the source it is logged under.
 */
public class GraphResponse {
    public String accessToken;
    public long docId;
    public Locale locale;
    public JSONObject variables;
    public ResponseParser parser;
    public String source;
}

package app.core;

/** A GraphQL request being built, as {@link GraphRequestHelper}, under the name the Google onboarding builds it. */
public class GraphRequestBuilder extends GraphRequestHelper {
    /** Sends the request with the access token. */
    public static void init(Object requestContext, GraphRequestBuilder builder, String accessToken) {
        builder.accessToken = accessToken;
    }

    /** Asks for the document docId; the returned variables are the request's, filled by the caller. */
    public static org.json.JSONObject createVariables(GraphRequestBuilder builder, long docId) {
        return newVariables(builder, docId);
    }
}

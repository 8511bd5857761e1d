package app.core;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a GraphQL request step by step: its variables, access token, parser and document id,
 * then the request itself.
 */
public class GraphRequestHelper {
    public JSONObject variables = new JSONObject();
    public String accessToken;
    public ResponseParser parser;
    public long docId;
    /** The document the request asks for, as queryFor gives it. */
    public long query;

    /** A request whose variables are the given object with the value put under the name. */
    public static GraphRequestHelper createWithVariable(Object value, String name, JSONObject variables) throws JSONException {
        variables.put(name, value);
        GraphRequestHelper builder = new GraphRequestHelper();
        builder.variables = variables;
        return builder;
    }

    /** Sends the request with the account's access token. */
    public static void setAccessToken(Object accountProvider, GraphRequestHelper builder, String accessToken) {
        builder.accessToken = accessToken;
    }

    /** The reply is read by the parser; the variables are those of the document docId. */
    public static void configure(GraphRequestHelper builder, ResponseParser parser, JSONObject variables, long docId) {
        builder.parser = parser;
        builder.variables = variables;
        builder.docId = docId;
    }

    /** Asks for the document docId, which takes no variables. */
    public static long queryFor(GraphRequestHelper builder, long docId) {
        builder.docId = docId;
        return docId;
    }

    /** The request, logged under the parser's name, in English. */
    public static GraphRequest build(Object requestExecutor, GraphRequestHelper builder) {
        GraphRequest request = new GraphRequest();
        request.accessToken = builder.accessToken;
        request.docId = builder.docId;
        request.locale = Locale.ENGLISH;
        request.variables = builder.variables;
        request.parser = builder.parser;
        request.source = builder.parser.getName();
        return request;
    }

    /** The same as {@link #createWithVariable}. */
    public static GraphRequestHelper create(JSONObject value, String name, JSONObject variables) throws JSONException {
        return createWithVariable(value, name, variables);
    }

    /** Sends the request for the ad account. */
    public static void applyAccount(AdAccountInfo accountInfo, AdsLocale locale, GraphRequestHelper builder) {
        builder.accessToken = accountInfo.userCredential == null ? null : accountInfo.userCredential.value;
    }

    /** The same as {@link #configure}. */
    public static void applyVariables(GraphRequestHelper builder, ResponseParser parser, JSONObject variables, long docId) {
        configure(builder, parser, variables, docId);
    }

    /** The same as {@link #createWithVariable}. */
    public static GraphRequestHelper of(Object value, String name, JSONObject variables) throws JSONException {
        return createWithVariable(value, name, variables);
    }

    /** The same as {@link #applyAccount}. */
    public static void applyAuth(AdAccountInfo accountInfo, Object client, GraphRequestHelper builder) {
        applyAccount(accountInfo, null, builder);
    }

    /** The same as {@link #configure}. */
    public static void setDocId(GraphRequestHelper builder, ResponseParser parser, JSONObject variables, long docId) {
        configure(builder, parser, variables, docId);
    }

    /** The same as {@link #build}. */
    public static GraphRequest execute(Object requestExecutor, GraphRequestHelper builder) {
        return build(requestExecutor, builder);
    }

    /** The request's root body, owner and document, as the ads publish steps set them. */
    public JSONObject body;
    public Object holder;
    public Object owner;

    /** Sends the request with the ad account's access token (the account's own, else the settings' user's). */
    public static void attachAccount(Object account, Object client, GraphRequestHelper builder) {
        if (account instanceof AdAccountInfo) {
            applyAccount((AdAccountInfo) account, null, builder);
        }
    }

    /** Asks for the document; its variables are the body returned. */
    public static JSONObject buildRoot(GraphRequestHelper builder, long docId) {
        builder.docId = docId;
        return builder.variables;
    }

    /** Puts the value under the name into the body; the reply is read by the parser. */
    public static void addQuery(GraphRequestHelper builder, Object parser, Object value, String name, JSONObject body) throws JSONException {
        body.put(name, value);
        if (parser instanceof ResponseParser) {
            builder.parser = (ResponseParser) parser;
        }
    }

    /** A request whose variables are the object, with the value put under the name. */
    public static GraphRequestHelper create(org.json.JSONArray value, String name, JSONObject variables) throws JSONException {
        return createWithVariable(value, name, variables);
    }

    /** Asks for the document with the variables. */
    public static void addFields(GraphRequestHelper builder, Object parser, JSONObject variables, long docId) {
        builder.variables = variables;
        builder.docId = docId;
        if (parser instanceof ResponseParser) {
            builder.parser = (ResponseParser) parser;
        }
    }

    /** Sends the request under the session's id. */
    public static void attachSession(Object sessionSource, GraphRequestHelper builder, String sessionId) {
        try {
            builder.variables.put("session_id", sessionId);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Asks for the document docId; the variables are the given object. */
    public static void attachVersion(GraphRequestHelper builder, Object owner, JSONObject variables, long docId) {
        builder.variables = variables;
        builder.docId = docId;
    }

    /** Asks for the document docId; the returned variables are the request's. */
    public static JSONObject newVariables(GraphRequestHelper builder, long docId) {
        builder.docId = docId;
        return builder.variables;
    }

    /** Puts the value under the name into the variables; an owner that parses replies reads the request's, unless it has a parser. */
    public static void putVariable(GraphRequestHelper builder, Object owner, Object value, String name, JSONObject variables) throws JSONException {
        if (builder.parser == null && owner instanceof ResponseParser) {
            builder.parser = (ResponseParser) owner;
        }
        variables.put(name, value);
        builder.variables = variables;
    }

    /** Sends the request under the ads session's id, as {@link #attachSession}. */
    public static void attach(Object sessionSource, GraphRequestHelper builder, String sessionId) {
        attachSession(sessionSource, builder, sessionId);
    }

    /** The request, logged under the name. */
    public GraphResponse request(String name) {
        return build(null, this);
    }

    /** A request whose variables hold the value under the name (the code check's "data"). */
    public static GraphRequestHelper withVariable(JSONObject value, String name, JSONObject data) throws JSONException {
        GraphRequestHelper builder = new GraphRequestHelper();
        builder.variables = new JSONObject().put(name, value);
        return builder;
    }

    /** Asks for the document docId, read by the parser, with the variables the request already holds. */
    public static void setDocument(GraphRequestHelper builder, ResponseParser parser, JSONObject data, long docId) {
        builder.parser = parser;
        builder.docId = docId;
    }
}

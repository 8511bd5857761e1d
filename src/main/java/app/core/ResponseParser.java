package app.core;

import org.json.JSONObject;

/**
 * Parses the JSON response of one named GraphQL request into an {@link Outcome}: a
 * {@link NavigateAction} with the parsed value, or a {@link DismissAction} with the failure.
 */
public interface ResponseParser {
    /** Parses the response of the request into a success or failure outcome. */
    Outcome parseResponse(RequestInfo requestInfo, JSONObject response);

    /**
     * The name of the request's operation, as logged with it. Each parser names itself under this
     * name or under getLoaderName.
     */
    default String getOperationName() {
        return getLoaderName();
    }

    /** The same as {@link #getOperationName}, under the name the loaders give it. */
    default String getLoaderName() {
        return getOperationName();
    }

    /** The same as {@link #parseResponse}, under the name the GraphQL client calls. */
    default Outcome parse(RequestInfo requestInfo, JSONObject response) {
        return parseResponse(requestInfo, response);
    }

    /** The same as {@link #getOperationName}, under the name the GraphQL client calls. */
    default String getName() {
        return getOperationName();
    }
}

package app.core;

import org.json.JSONObject;

/**
 * A {@link ResponseParser} of the ads screens, which name their two methods {@code parse} and
 * {@code getName}.
 */
public interface AdsResponseParser extends ResponseParser {
    @Override
    Outcome parse(RequestInfo requestInfo, JSONObject response);

    @Override
    String getName();

    @Override
    default Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        return parse(requestInfo, response);
    }

    @Override
    default String getOperationName() {
        return getName();
    }
}

package app.core;

import org.json.JSONObject;

/**
 * Sends the ads server the e-mail of a Google sign-in with the silent nonce the device received
 * (the Google onboarding's request), and reads the answer through {@link GoogleAuthOnboardingHandler}.
 */
public class NonceService implements ResponseParser {
    public final GraphRequestExecutor requestExecutor;
    /** The client the request is sent with and the context it is built in: the executor's. */
    public final Object requestContext;
    public final Object graphClient;
    public final GoogleAuthOnboardingHandler handler;

    public NonceService(GraphRequestExecutor requestExecutor, GoogleAuthOnboardingHandler handler) {
        this.requestExecutor = requestExecutor;
        this.requestContext = requestExecutor.client;
        this.graphClient = requestExecutor.client;
        this.handler = handler;
    }

    @Override
    public Outcome parseResponse(RequestInfo requestInfo, JSONObject response) {
        return handler.parse(requestInfo, response);
    }

    @Override
    public String getOperationName() {
        return handler.getName();
    }
}

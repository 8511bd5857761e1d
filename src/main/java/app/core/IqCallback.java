package app.core;

/** Takes the messaging server's answer to a request sent under the id: a result, an error, or none. */
public interface IqCallback {
    void onDeliveryFailure(String requestId);

    void onError(Node error, String requestId);

    void onSuccess(Node response, String requestId);
}

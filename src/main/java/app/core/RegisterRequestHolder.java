package app.core;

/**
 * Handles the server's reply to a custom-link request: the link it holds goes to the callback's
 * onSuccess, an error reply to onError; a reply without custom_urls and an undelivered request are
 * reported through the tasks that ActionRunnable runs for them (24 and 25).
 */
public class RegisterRequestHolder {
    public Callback callback;
    public BusinessAddressStore addressStore;

    public RegisterRequestHolder(BusinessAddressStore addressStore, Callback callback) {
        this.addressStore = addressStore;
        this.callback = callback;
    }

    /** The ActionRunnable task that reports a reply without custom_urls. */
    public int nullPayloadTask() {
        return 24;
    }

    /** The ActionRunnable task that reports a request the server never got. */
    public int deliveryFailureTask() {
        return 25;
    }

    public void onResponse(ProtocolNode reply) {
        if ("error".equals(reply.getAttribute("type"))) {
            ProtocolNode error = reply.getChild("error");
            int code = error == null ? Checks.defaultErrorCode() : Integer.parseInt(error.getAttribute("code"));
            callback.onError(FutureFactory.createError(code, error == null ? "error" : error.getAttribute("text")));
            return;
        }
        ProtocolNode urls = reply.getChild("custom_urls");
        if (urls == null) {
            new ActionRunnable(this, nullPayloadTask()).run();
            return;
        }
        ProtocolNode url = urls.getChild("custom_url");
        ProtocolNode path = url == null ? null : url.getChild("path");
        callback.onSuccess(path == null ? "" : path.content);
    }

    public void onDeliveryFailure() {
        new ActionRunnable(this, deliveryFailureTask()).run();
    }
}

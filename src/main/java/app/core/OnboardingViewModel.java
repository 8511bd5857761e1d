package app.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * The billing onboarding's code input: it asks the server to send the account a code and sends
 * the typed code to be checked. The requests run on the executor; their replies reach the
 * screen's state on the main thread, through ResponseCallback.
 */
public class OnboardingViewModel extends BaseViewModel {
    public final BusinessAddressStore connection;
    public final Executor executor;
    public final MetricsLogger metrics = new MetricsLogger();
    /** The outcome of the last code check. */
    public final AsyncOperation<CodeInputState> operation = new AsyncOperation<>();
    /** The input's state: reset while a new code is on its way. */
    public final MutableLiveDataValue<CodeInputState> uiState = new MutableLiveDataValue<>();
    /** Whether the server said it sent a code; false when it could not be asked. */
    public final MutableLiveDataValue<Boolean> codeSent = new MutableLiveDataValue<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public OnboardingViewModel(Application application, BusinessAddressStore connection, Executor executor) {
        super(application);
        this.connection = connection;
        this.executor = executor;
    }

    private ProtocolNode request(NodeAttribute... attributes) {
        ProtocolNode iq = ProtocolNode.wrap(new ProtocolNode("billing_onboarding", null, attributes), "iq",
                new NodeAttribute[]{new NodeAttribute("id", connection.nextId()), new NodeAttribute("type", "set")});
        return connection.exchange(iq);
    }

    /** Asks the server to send the account a new code. */
    public void sendCodeRequest() {
        codeSent.postValue(request(new NodeAttribute("action", "send_code")) != null);
    }

    /** Checks the code on the typed screen's executor. */
    public void verify(String code) {
        executor.execute(new OnboardingViewModelTask(this, 30, code));
    }

    /** Sends the code to be checked and hands the reply to the callback on the main thread. */
    public void sendVerifyNonceRequest(String code) {
        ResponseCallback callback = new ResponseCallback(new OnboardingHolder(this), 4);
        ProtocolNode reply = request(new NodeAttribute("action", "verify"), new NodeAttribute("code", code));
        ProtocolNode body = reply == null ? null : reply.getChild("billing_onboarding");
        if (reply == null) {
            mainHandler.post(() -> callback.onDeliveryFailure(new IOException("The server could not be reached")));
        } else if (body == null) {
            mainHandler.post(() -> callback.onError(new IllegalStateException("The server refused the check")));
        } else {
            String nonce = body.getAttribute("nonce");
            Result result = new Result();
            result.data = new VerifyNonceResponse("true".equals(body.getAttribute("success")),
                    nonce == null ? null : new VerifyNonceResponse.Data(nonce), body.getAttribute("error"));
            mainHandler.post(() -> callback.onResponse(new Response(result)));
        }
    }
}

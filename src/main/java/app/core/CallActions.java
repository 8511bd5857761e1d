package app.core;

import android.os.Handler;
import android.os.Looper;

/**
 * The call actions the call screens send to the main thread: message 4 gives the sender (a
 * VoiceCallListener) the voice service of the connected call, message 5 is sent when it gives the
 * service up.
 */
public class CallActions {
    public final Handler handler;

    public CallActions(CallRepository repository) {
        this.handler = new Handler(Looper.getMainLooper(), message -> {
            if (message.what == 4) {
                VoiceService service = repository.getVoiceService();
                if (service != null) {
                    ((VoiceCallListener) message.obj).setVoiceService(service);
                }
            }
            return message.what == 4 || message.what == 5;
        });
    }
}

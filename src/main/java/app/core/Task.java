package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Background work whose outcome goes to the callbacks added before or after it ends: the result
 * as a Response, an IOException as a delivery failure, any other failure as an error.
 */
public class Task {
    private final List<Callback> callbacks = new ArrayList<>();
    private boolean done;
    private Object result;
    private Exception failure;

    public synchronized void addCallback(Callback callback) {
        if (done) {
            deliver(callback);
        } else {
            callbacks.add(callback);
        }
    }

    public void complete(Object result, Exception failure) {
        List<Callback> waiting;
        synchronized (this) {
            this.done = true;
            this.result = result;
            this.failure = failure;
            waiting = new ArrayList<>(callbacks);
            callbacks.clear();
        }
        for (Callback callback : waiting) {
            deliver(callback);
        }
    }

    private void deliver(Callback callback) {
        if (failure instanceof IOException) {
            callback.onDeliveryFailure((IOException) failure);
        } else if (failure != null) {
            callback.onError(failure);
        } else {
            Result answer = new Result();
            answer.data = result;
            callback.onResponse(new Response(answer));
        }
    }
}

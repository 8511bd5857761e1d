package app.core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Logs the tracked steps of the payment flow: their start with a source and their end.
 */
public class PaymentLogger {
    public final List<String> steps = Collections.synchronizedList(new ArrayList<>());

    public void startTracking(Object instance, String step, String source) {
        steps.add(step + "/" + source);
    }

    public void finishTracking(Object instance, String step, boolean success) {
        steps.add(step + (success ? "/success" : "/fail"));
    }
}

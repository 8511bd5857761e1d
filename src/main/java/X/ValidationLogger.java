package X;

import app.core.ValidationMessage;

import java.util.ArrayList;
import java.util.List;

/** Logs the validation messages the ad settings show, with their level and the flow's context. */
public class ValidationLogger {
    public final List<String> logged = new ArrayList<>();

    public void log(ValidationMessage message, int level, int contextId) {
        logged.add(level + ":" + message.section + ":" + message.error.message);
    }
}

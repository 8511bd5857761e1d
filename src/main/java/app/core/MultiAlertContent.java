package app.core;

import java.util.List;

/** Several alerts shown under the wrapper's shared title and message. */
public class MultiAlertContent extends AlertContent {
    public final String title, message;
    public final List alerts;

    public MultiAlertContent(String title, String message, List alerts) {
        this.title = title;
        this.message = message;
        this.alerts = alerts;
    }
}

package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Checks a premium message before it is sent.
 */
public class ItemBuilder {
    /** What keeps the message from being sent: "empty_body" for a message without text. */
    public List<String> getIssues(PremiumMessage message) {
        List<String> issues = new ArrayList<>();
        if (message.body == null || message.body.trim().isEmpty()) {
            issues.add("empty_body");
        }
        return issues;
    }
}

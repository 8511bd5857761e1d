package app.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The recipients each premium message is sent to, by message id.
 */
public class PremiumMessageRecipients {
    public final Map<String, List<String>> store = new ConcurrentHashMap<>();
}

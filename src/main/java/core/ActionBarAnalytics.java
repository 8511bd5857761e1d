package core;

/**
 * Logs the quick-action bar's use in a chat, under the id of the chat's session.
 */
public class ActionBarAnalytics {
    /** The id of the chat's session; null until a chat is open. */
    public Long chatIdField;
}

package app.core;

/** The cache of the chats whose media are shown. */
public class ChatCache {
}

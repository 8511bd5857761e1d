package app.core;

/** The app-wide adapter of chats, provided by the AppComponent. */
public class ChatAdapter {
}

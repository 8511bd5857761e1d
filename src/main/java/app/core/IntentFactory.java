package app.core;

/** Makes the intents the media screens start. */
public class IntentFactory {
}

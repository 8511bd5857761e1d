package app.core;

/** The user's call settings. */
public class CallSettings {
}

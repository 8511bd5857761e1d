package app.core;

/** Tells the audience screens how they are shown: embedded in the settings or on their own. */
public class EmbeddedHelper {
}

package app.core;

/** What became of an appeal that the appeal screen sent. */
public abstract class AppealEvent {
}

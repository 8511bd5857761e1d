package app.core;

/** Edits the polls shared in a chat. */
public class PollEditor {
}

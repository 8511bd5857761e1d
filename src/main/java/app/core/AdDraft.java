package app.core;

/** The ad being made: its name. */
public class AdDraft {
    public String name;
}

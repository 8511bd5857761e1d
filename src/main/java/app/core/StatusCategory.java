package app.core;

/** What a banner of the updates tab is about, which tells the tab to select. */
public interface StatusCategory {
}

package app.core;

/** The status list's empty state when the account's contacts have no status either. */
public class EmptyAltItem implements StatusListItem {
}

package app.core;

/** The status list's empty state that offers to post a status, without a subtitle. */
public class ActionItem implements StatusListItem {
}

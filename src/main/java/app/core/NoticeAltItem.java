package app.core;

/** The status list's second notice row, whose text carries a highlight colour. */
public class NoticeAltItem implements StatusListItem {
}

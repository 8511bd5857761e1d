package app.core;

/** A row of the status list that a {@link StatusViewHolder} binds; each holder kind takes its own item kind. */
public interface StatusListItem {
}

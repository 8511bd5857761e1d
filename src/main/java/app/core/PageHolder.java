package app.core;

/** The pager page of a thumbnail. */
public interface PageHolder {
    int position();
}

package app.core;

/** The alert-action handler, as the request mapper tells it apart: ApplyUserAction. */
public interface BoostedImageHandler {
}

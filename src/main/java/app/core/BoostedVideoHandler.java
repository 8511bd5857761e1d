package app.core;

/** The resume handler, as the request mapper tells it apart: ResumeAction. */
public interface BoostedVideoHandler {
}

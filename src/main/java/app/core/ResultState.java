package app.core;

/** How a media upload ended. */
public class ResultState {
}

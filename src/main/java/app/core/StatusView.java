package app.core;

/**
 * Served by ActivityComponent.newStatusView.
 */
public class StatusView {
}

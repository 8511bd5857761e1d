package app.core;

/**
 * The screen that HostedActivityBase is the base of.
 */
public class GenericActivity extends HostedActivityBase {
}

package app.core;

/**
 * An order screen's host activity, whose action bar the order fragments title after their step.
 */
public class ToolbarHostActivity extends ActivityBase2 {
}

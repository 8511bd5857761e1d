package core;

/**
 * Served to the business-search privacy row, which keeps it for its screens.
 */
public final class BizSearchNavigator {
}

package app.core;

/**
 * Used by ActivityFragmentComponentImpl.
 */
public class MonthYearFormatter {
}

package app.core;

/**
 * Used by FbProfileInfoLoadParser.
 */
public class LwiAnalytics {
}

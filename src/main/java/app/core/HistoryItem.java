package app.core;

/**
 * One message item of a history conversation; bit 1 of bitField0_ tells that message_ is present.
 */
public class HistoryItem {
    public int bitField0_;
    public HistoryMessage message_;
}

/*
 * Fields are boxed, so null marks a value the event never set.
 */
package app.core;

/**
 * An analytics event.
 */
public class WamEvent {
    public String source;
    public String eventName;
    public Long count;
    public Long startTime;
    public Long endTime;
    public Double firstValue;
    public Double secondValue;
    public Boolean enabled;
}

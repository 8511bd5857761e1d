package app.core;

/**
 * The first form of the click-to-chat ads error event.
 */
public class CtwaEventV1 extends WamEvent {
    public String channel;
    public String requestName;
    public String sourceId;
    public String sourceType;
    public Long errorCode;
    public Long errorSubcode;
    public String description;
}

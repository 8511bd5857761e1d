package app.core;

/**
 * The second form of the click-to-chat ads error event, which also carries the extra data, raw
 * response and source.
 */
public class CtwaEventV2 extends CtwaEventV1 {
    public String extra;
    public String rawResponse;
    public String source;
}

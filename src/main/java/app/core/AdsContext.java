package app.core;

/**
 * The context of one ad creation flow, shared by the steps of the flow's screen: the step the
 * user is on.
 */
public class AdsContext {
    public int stepId;
}

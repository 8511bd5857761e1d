package app.core;

/** One value of the expressions keyboard's combined flows, as ExpressionsFlowArrayFactory makes room for them. */
public class ExpressionsFlowItem {
}

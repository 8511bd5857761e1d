package app.core;

/**
 * The compliance details last submitted from this device.
 */
public class ComplianceInfoStore {
    public ComplianceInfo lastSubmitted;
}

package app.core;

/** What the enforcement reporter counts: a delivery update for a message the app does not hold. */
public enum EnforcementType {
    MESSAGE_MISSING_FOR_REMOVE_ENFORCEMENT, MESSAGE_MISSING_FOR_ADD_ENFORCEMENT
}

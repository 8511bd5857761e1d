package app.core;

/** What the ad details screen does about a failed action. */
public class ErrorAction {
}

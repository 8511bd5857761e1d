package app.core;

/** A failed action after which the ad is loaded again. */
public class ReportableError extends ErrorAction {
}

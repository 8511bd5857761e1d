package app.core;

/** What the server did with a request to send the ad account's recovery e-mail. */
public interface RecoveryResult {
}

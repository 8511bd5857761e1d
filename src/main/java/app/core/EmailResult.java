package app.core;

/** The answer to sending the ad account's e-mail code, as the ads publish steps read it. */
public abstract class EmailResult {
}

package app.core;

/**
 * The outcome of one send of a premium message.
 */
public class SendResult {
}

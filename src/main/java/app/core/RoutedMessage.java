package app.core;

/** A message a Router hands to its client. */
public class RoutedMessage {
}

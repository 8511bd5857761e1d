package app.core;

/** Formats the times and sizes shown beside a message. */
public class Formatter {
}

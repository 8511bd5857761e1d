package app.core;

/** The recently opened media. */
public class Recents {
}

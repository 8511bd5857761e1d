package app.core;

/** Holds the currency step's links. */
public class LinkHolder65 {
}

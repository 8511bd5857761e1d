package app.core;

/** Asks the budget sheet to clear the days typed in it. */
public class ClearEvent {
}

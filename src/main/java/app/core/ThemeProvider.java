package app.core;

/** The theme the activity's screens use. */
public class ThemeProvider {
}

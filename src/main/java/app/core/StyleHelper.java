package app.core;

/** The text styles a screen applies to the text it shows. */
public class StyleHelper {
}

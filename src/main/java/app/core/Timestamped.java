package app.core;

/**
 * A chat label as the contact cache holds it: its name and its color.
 */
public class Timestamped {
    public String name;
    public int color;

    public Timestamped(String name, int color) {
        this.name = name;
        this.color = color;
    }
}

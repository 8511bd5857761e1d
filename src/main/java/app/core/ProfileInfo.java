package app.core;

/**
 * The profile of a business: its name.
 */
public class ProfileInfo {
    public final String name;

    public ProfileInfo(String name) {
        this.name = name;
    }
}

package app.core;

/** A channel's metadata as the server pushes it: its name, how many follow it and the account's role in it. */
public class NewsletterMetadata {
    public final String name;
    public final long followers;
    public final GroupRole role;

    public NewsletterMetadata(String name, long followers, GroupRole role) {
        this.name = name;
        this.followers = followers;
        this.role = role;
    }
}

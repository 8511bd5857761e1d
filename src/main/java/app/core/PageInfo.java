package app.core;

/** The page an ad runs for: its id and name. */
public class PageInfo {
    public final String id;
    public final String name;

    public PageInfo(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

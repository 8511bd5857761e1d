package app.core;

/** A product chosen beforehand to advertise: its id and name. */
public class AdSpec {
    public final String id;
    public final String name;

    public AdSpec(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

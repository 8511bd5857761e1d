package app.core;

/** A place an audience targets, as the audience settings show it on the map. */
public interface AdTarget {
    String getName();
}

package app.core;

/** Switches of the privacy disclosure flow. */
public class DisclosureFlags {
    /** Whether the flow's end dismisses the progress before the screen goes on or closes. */
    public static boolean enabled = true;
}

package app.core;

/** Decides whether a JSON object key is written inside quotes. */
public interface JsonKeyQuoter {
    /** Quotes every key, as strict JSON requires. */
    JsonKeyQuoter ALWAYS = key -> true;

    boolean needsQuotes(String key);
}

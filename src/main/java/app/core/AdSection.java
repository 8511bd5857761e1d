package app.core;

/**
 * The ad section of a chat, naming the product it advertises.
 */
public class AdSection {
    /** The id of the advertised product, or null. */
    public String productId;
    public String productName;
}

package app.core;

/**
 * The products a billing task knows of.
 */
public class ProductRegistry {
}

package app.core;

/** A product the business advertised before, with its content. */
public class Product {
    public final Object content;

    public Product(Object content) {
        this.content = content;
    }
}

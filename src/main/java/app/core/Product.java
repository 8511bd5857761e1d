package app.core;

/** A product the business advertised before, with its content. */
public class Product {
    public final Object content;
    /** A status offered as a product to advertise: its message, media file and type ("video" or an image), title and description. */
    public Object event;
    public java.io.File file;
    public String mediaType;
    public String title;
    public String description;

    public Product(Object content) {
        this.content = content;
    }
}

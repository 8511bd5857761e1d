package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * The products of a list, by position.
 */
public class ProductRows {
    public final List<AdSection> products = new ArrayList<>();

    public AdSection getProductAt(int position) {
        return products.get(position);
    }
}

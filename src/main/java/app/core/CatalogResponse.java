package app.core;

import java.util.List;

/** The catalog's answer: its products. */
public class CatalogResponse {
    public final List products;

    public CatalogResponse(List products) {
        this.products = products;
    }
}

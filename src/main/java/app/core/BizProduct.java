package app.core;

import java.util.ArrayList;
import java.util.List;

/** A product of the business's catalog as the ads read it: its id, name, texts and pictures. */
public class BizProduct {
    public final String id;
    public final String name;
    public String subtitle;
    public String description;
    public final List<AdItem> ads = new ArrayList<>();

    public BizProduct(String id, String name) {
        this.id = id;
        this.name = name;
    }
}

package app.core;

import java.util.Iterator;
import java.util.List;

/** The creatives of an ad's spec, each readable as an {@link AdSlot}. */
public class AdSpecs extends ImmutableItemList {
    public AdSpecs(List items) {
        super(items);
    }

    /** The creatives as slots: "image_url" and "body" of each. */
    public Iterator elementIterator() {
        java.util.List<AdSlot> slots = new java.util.ArrayList<>();
        for (Object item : items) {
            org.json.JSONObject creative = (org.json.JSONObject) item;
            slots.add(new AdSlot(creative.optString("image_url", null), creative.optString("body", null)));
        }
        return slots.iterator();
    }
}

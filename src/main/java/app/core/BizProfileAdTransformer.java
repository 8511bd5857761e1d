package app.core;

import java.util.List;

/** Turns the business profile's pictures into ad content. */
public class BizProfileAdTransformer {

    public AdContentType[] transform(List<AdContentType> items) {
        return items.toArray(new AdContentType[0]);
    }
}

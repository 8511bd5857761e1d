package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the products to advertise into ad content: each catalog product with its name and first
 * picture. The result is a {@link Completion} with the content, or an {@link ErrorWrap} when a
 * product has no content that an ad can show.
 */
public class ItemLoader {
    /** For statuses turned into ad content: the frames of videos, and the resizing of pictures out of range. */
    public FrameFactory frameFactory = new FrameFactory();
    public ImageResizer imageResizer;

    public AsyncOperation load(ItemList products) {
        AsyncOperation result = new AsyncOperation();
        List<AdContentType> content = new ArrayList<>();
        for (Object item : products) {
            Object product = item instanceof Product ? ((Product) item).content : item;
            if (product instanceof BizProduct) {
                content.add(convert((BizProduct) product));
            } else if (product instanceof AdContentType) {
                content.add((AdContentType) product);
            } else {
                result.setValue(new ErrorWrap(new IllegalArgumentException("No ad content in " + product)));
                return result;
            }
        }
        result.setValue(new Completion(content.toArray(new AdContentType[0])));
        return result;
    }

    /** The ad content of one catalog product: its name and first picture. */
    public AdContentType convert(BizProduct product) {
        return new AdContentType(product.name, product.ads.isEmpty() ? null : product.ads.get(0).url);
    }
}

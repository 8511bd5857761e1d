package app.core;

/** Maps a catalog product to the ad content it gives: its name and first picture. */
public class ProductMapper extends ItemLoader {
    public AdContentType map(BizProduct product) {
        return convert(product);
    }
}

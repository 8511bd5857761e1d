package app.core;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import core.LoadStateError;
import core.LoadStateSuccess;
import core.StatusMediaListLoader;

/**
 * The media sources of the grid media picker (the device's media in batches, the catalog's product
 * pictures, recently shared media, the business profile's photo and the statuses), and the mapping
 * of a source's load result to the state the picker shows: the loaded items, or the error and
 * whether loading again may help.
 */
public class Mapper {
    public final ListHolder deviceMediaList;
    /** Starts the catalog's load: one value for each time the catalog is read. */
    public final FlowSource combinedFlow = FlowOperators.once();
    public final MediaListSource catalogSource;
    public final MediaListSource recentSource;
    public final MediaListSource bizProfileSource;
    public final StatusMediaListSource.Factory statusFactory = new StatusMediaListSource.Factory();

    public Mapper(Context context, ProductStore productStore, ProfileLoader profileLoader) {
        this.deviceMediaList = new ListHolder(context);
        this.catalogSource = () -> FlowOperators.of(() -> new ResultSuccess(catalogPictures(productStore)));
        // The media this user sent lately, from the device's message store; a failed load is a LoadError.
        MediaPicker2 recentPicker = new MediaPicker2(context);
        this.recentSource = () -> FlowOperators.map(new CompletableFlow(ProfileLoader.catching(
                new FlowFromBlock(new com.lanvedor.adscreation.lwi.loader.RecentlyUsedMediaListLoader$load$1(recentPicker, null)),
                new com.lanvedor.adscreation.lwi.loader.RecentlyUsedMediaListLoader$load$3(null))),
                media -> media instanceof LoadError ? media : new ResultSuccess(new ArrayList<>((java.util.Collection) media)));
        this.bizProfileSource = () -> FlowOperators.map(profileLoader.load(), photo -> new ResultSuccess(photo == null ? new ArrayList<>() : List.of(photo)));
    }

    /** The picture of each catalog product that has one. */
    static List<AdContentType> catalogPictures(ProductStore productStore) {
        List<AdContentType> pictures = new ArrayList<>();
        for (CatalogItem product : productStore.loadProducts()) {
            ProtocolNode record = productStore.loadProduct(product.productId);
            String image = record == null ? null : record.getAttribute("image");
            AdContentType item = image == null ? null : StatusMediaListLoader.pictureItem(new File(image), product.name, 0L);
            if (item != null) {
                pictures.add(item);
            }
        }
        return pictures;
    }

    /** A loaded list as the items to show; a failed load as an error that loading again may mend. */
    public Object map(DraftAdsResult result) {
        if (result instanceof LoadError) {
            return new LoadStateError(((LoadError) result).exception, true);
        }
        Object value = ((ResultSuccess) result).value;
        return new LoadStateSuccess(value instanceof List ? (List) value : List.of(value));
    }
}

package app.core;

import core.StatusMediaListLoader;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The catalog step's source: the picture of the first product of the catalog that has one (its
 * "image" field names a file that exists), or a failure when none has.
 */
public final class CatalogFlowSourceLambda extends Lambda implements Function0 {
    public final SequentialContentPopulator populator;

    public CatalogFlowSourceLambda(SequentialContentPopulator populator) {
        super(0);
        this.populator = populator;
    }

    @Override
    public Object invoke() {
        MediaFlow catalog = new MediaFlow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return collector.emit(loadFirstProductPicture(), continuation);
            }
        };
        return FlowDispatch.flowOn(CoroutineDispatchers.BACKGROUND, catalog);
    }

    private LoadResult loadFirstProductPicture() {
        for (CatalogItem product : populator.productStore.loadProducts()) {
            ProtocolNode record = populator.productStore.loadProduct(product.productId);
            String image = record == null ? null : record.getAttribute("image");
            AdContentType item = image == null ? null : StatusMediaListLoader.pictureItem(new File(image), product.name, 0L);
            if (item != null) {
                return new ListLoaded(item);
            }
        }
        return new Failure(CollectionUtils.illegalArgument("Catalog products are not available"));
    }
}

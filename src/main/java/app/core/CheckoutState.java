/*
 * Holds a checkout screen's collaborators and builds liveData by passing checkoutInputs.source
 * through FutureChain.map with a CheckoutMapper bound to this instance. The pending and
 * checkoutRequest fields are plain mutable state with no logic here.
 */
package app.core;

public final class CheckoutState extends ViewModelBase {
    public final CheckoutTracker checkoutTracker;
    public final CheckoutInputs checkoutInputs;
    public final MutableLiveDataValue liveData;
    public final GalleryItemModel item;
    public final MessageRemover messageRemover;
    public boolean pending;
    public CheckoutRequest checkoutRequest;

    public CheckoutState(GalleryItemModel galleryItemModel, MessageRemover messageRemover, CheckoutTracker checkoutTracker, CheckoutInputs checkoutInputs) {
        this.messageRemover = messageRemover;
        this.checkoutTracker = checkoutTracker;
        this.checkoutInputs = checkoutInputs;
        this.item = galleryItemModel;
        // liveData is built last, after every other final field is assigned, because the mapper
        // receives this.
        this.liveData = FutureChain.map(new CheckoutMapper(this, 0), checkoutInputs.source);
    }
}

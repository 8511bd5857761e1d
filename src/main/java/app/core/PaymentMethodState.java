/*
 * Holds a payment-method screen's chat and gallery item with two new Drafts and an EventData,
 * then, as the constructor's last step, posts a MethodLoadTask with code 7 on chatSettings, after
 * every field is assigned.
 */
package app.core;

public final class PaymentMethodState extends ViewModelBase {
    public final ChatRef chatRef;
    public final Draft selectedDraft;
    public final GalleryItemModel galleryItem;
    public final EventData methodLiveData;
    public final Draft methodDraft;
    public final ChatSettings chatSettings;

    public PaymentMethodState(GalleryItemModel galleryItemModel, ChatRef chatRef, ChatSettings chatSettings) {
        this.chatRef = chatRef;
        this.chatSettings = chatSettings;
        this.galleryItem = galleryItemModel;
        this.selectedDraft = FutureFactory.newDraft();
        this.methodDraft = FutureFactory.newDraft();
        this.methodLiveData = FutureFactory.newEventData();
        MethodLoadTask.post(this.chatSettings, this, 7);
    }
}

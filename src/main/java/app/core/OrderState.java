/*
 * Holds an order screen's inputs and one new Draft exposed through two fields, then posts a
 * StateLoadTask with code 3 on chatSettings with this instance as the constructor's last step.
 */
package app.core;

public final class OrderState extends ViewModelBase {
    public final BaseViewModel2 viewModel;
    public final Draft draft;
    public final MutableLiveDataValue state;
    public final ChatRef chatRef;
    public final OrderSource orderSource;
    public final ChatSettings chatSettings;
    public final GalleryItemModel item;

    public OrderState(GalleryItemModel galleryItemModel, BaseViewModel2 baseViewModel2, OrderSource orderSource, ChatRef chatRef, ChatSettings chatSettings) {
        this.chatRef = chatRef;
        this.viewModel = baseViewModel2;
        this.chatSettings = chatSettings;
        this.item = galleryItemModel;
        this.orderSource = orderSource;
        // draft and state name the same object, so a value written through draft is the one read
        // through state.
        Draft newDraft = FutureFactory.newDraft();
        this.draft = newDraft;
        this.state = newDraft;
        StateLoadTask.post(chatSettings, this, 3);
    }
}

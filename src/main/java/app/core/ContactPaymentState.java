/*
 * Holds a contact-payment screen's inputs and one new Draft, then, as the constructor's last step,
 * posts a StateLoadTask with code 8 on chatSettings with this instance, so every field is assigned
 * first.
 */
package app.core;

public final class ContactPaymentState extends ViewModelBase {
    public final ContactInfo contactInfo;
    public final ChatRef chatRef;
    public final Draft draft;
    public final ChatSettings chatSettings;
    public final GalleryItemModel item;

    public ContactPaymentState(GalleryItemModel galleryItemModel, ContactInfo contactInfo, ChatRef chatRef, ChatSettings chatSettings) {
        this.chatRef = chatRef;
        this.chatSettings = chatSettings;
        this.item = galleryItemModel;
        this.contactInfo = contactInfo;
        this.draft = FutureFactory.newDraft();
        StateLoadTask.post(this.chatSettings, this, 8);
    }
}

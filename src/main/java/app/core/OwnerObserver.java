/*
 * Routes each value a LiveData delivers to the screen that owns the observer, choosing the update
 * by the kind number fixed at construction. The owner is cast to the screen class that kind
 * belongs to, and the value to the type that kind carries, so pairing a kind with another owner or
 * value type throws ClassCastException on the first change. Some kinds use the value directly,
 * while others ignore it and re-read the screen's view model. For one kind, showProfile fills the
 * whole profile form.
 */
package app.core;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import com.lanvedor.businessprofileedit.EditBusinessProfileActivity;
import com.lanvedor.businesscollection.view.activity.BizCollectionProductListActivity;
import com.lanvedor.businesscollection.view.activity.BizEditCollectionActivity;

/**
 * The observer that `Clock.observe(owner, liveData, kind)` attaches: the kind says what the value
 * updates on its owner. 53: the compliance detail of the catalog list; 54: the catalog state, which
 * redraws the list's onboarding and send button; 55: the business's street-level address;
 * 96-99: the custom link, subscription, link status and verification of the link manager screen,
 * each redrawing the parts of it that show them; 243-247: the business profile editor's link
 * permission, username, profile, shop state and page-link verification; 159-163: the collection
 * editor's saved collection (which closes it), save error, loading flag, title and products;
 * 155-158: a collection's product list: products deleted, collection deleted (which closes it),
 * and saved; 521-523: the edit screen's kept edit (which closes it), refused edit and link preview.
 */
public class OwnerObserver implements Observer<Object> {
    public final LifecycleOwner owner;
    public final int kind;

    public OwnerObserver(LifecycleOwner owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        // Each case returns right after its update, so no case runs into the next; 97 and 99, and
        // 243 and 247, share one body by stacking their labels.
        switch (kind) {
            case 53:
                ((BizCatalogListActivity) owner).businessComplianceDetail = (BusinessComplianceDetail) value;
                return;
            // The value is not read: a change of the catalog state only triggers the two redraws.
            case 54:
                ((BizCatalogListActivity) owner).updateOnboardingView();
                ((BizCatalogListActivity) owner).updateSendButton();
                return;
            case 55:
                ((BizCatalogListActivity) owner).businessStreetAddress = (StreetAddress) value;
                return;
            case 96: {
                CustomUrlManagerActivity activity = (CustomUrlManagerActivity) owner;
                String link = (String) value;
                activity.dismissProgress();
                activity.updateLinkText(link);
                activity.updateChip();
                // The second flag is true only for a non-empty link, so a null or "" value counts
                // as no link.
                activity.updateEducationText(false, link != null && !link.isEmpty());
                return;
            }
            // Both kinds ignore the value and read the current custom link from the view model
            // instead, so the education text is based on the link held now.
            case 97:
            case 99: {
                CustomUrlManagerActivity activity = (CustomUrlManagerActivity) owner;
                activity.updateChip();
                activity.updateEducationText(false, CollectionUtils.isNotEmpty((CharSequence) activity.viewModel.customUrl.getValue()));
                return;
            }
            case 98: {
                CustomUrlManagerActivity activity = (CustomUrlManagerActivity) owner;
                // Only a Boolean TRUE value sets the first flag; null or any other value counts as
                // false.
                activity.updateEducationText(Boolean.TRUE.equals(value), CollectionUtils.isNotEmpty((CharSequence) activity.viewModel.customUrl.getValue()));
                return;
            }
            // The value is not read; the link is taken again from the view model's getCustomUrl.
            case 243:
            case 247: {
                EditBusinessProfileActivity activity = (EditBusinessProfileActivity) owner;
                activity.updateCustomUrl(activity.viewModel.getCustomUrl());
                return;
            }
            case 244:
                ((EditBusinessProfileActivity) owner).usernameField.setText((String) value);
                return;
            case 245:
                showProfile((EditBusinessProfileActivity) owner, (ProfileState) value);
                return;
            case 246:
                ((EditBusinessProfileActivity) owner).shopDisabledView.setVisibility(Boolean.TRUE.equals(value) ? 0 : 8);
                return;
            case 159: {
                BizEditCollectionActivity activity = (BizEditCollectionActivity) owner;
                // Hands the saved collection's id under "collection_id" back to the screen that
                // started the editor, before closing it.
                activity.setResult(android.app.Activity.RESULT_OK, new android.content.Intent().putExtra("collection_id", ((CollectionData) value).id));
                activity.finish();
                return;
            }
            case 160:
                android.widget.Toast.makeText((BizEditCollectionActivity) owner, com.lanvedor.w4y.R.string.collection_save_error, android.widget.Toast.LENGTH_SHORT).show();
                return;
            case 161:
                // The progress dialog is dismissed once loading is false or null; a TRUE value
                // leaves it up.
                if (!Boolean.TRUE.equals(value)) {
                    ((BizEditCollectionActivity) owner).dismissProgress();
                }
                return;
            case 162:
                ((BizEditCollectionActivity) owner).updateTitle();
                ((BizEditCollectionActivity) owner).updateSaveEnabled();
                return;
            case 163:
                ((BizEditCollectionActivity) owner).productAdapter.show((java.util.List<CatalogItem>) value, ((BizEditCollectionActivity) owner).viewModel);
                return;
            case 155:
                // A null value is skipped, which also keeps the unboxing of the Integer from
                // throwing.
                if (value != null) {
                    ((BizCollectionProductListActivity) owner).onDialogButtonClicked((Integer) value);
                }
                return;
            case 157: {
                BizCollectionProductListActivity activity = (BizCollectionProductListActivity) owner;
                // Only a TRUE value closes the list with RESULT_OK; false or null leaves it open.
                if (Boolean.TRUE.equals(value)) {
                    activity.setResult(android.app.Activity.RESULT_OK);
                    activity.finish();
                }
                return;
            }
            case 158:
                ((BizCollectionProductListActivity) owner).collectionTracker.trackCollection(((CollectionData) value).id, ((CollectionData) value).id);
                return;
            case 521:
                ((android.app.Activity) owner).setResult(android.app.Activity.RESULT_OK);
                ((android.app.Activity) owner).finish();
                return;
            case 522:
                ((ActivityBase2) owner).showMessage(com.lanvedor.w4y.R.string.edit_message_refused);
                return;
            case 523: {
                com.lanvedor.conversation.EditMessageActivity activity = (com.lanvedor.conversation.EditMessageActivity) owner;
                // The preview container shows only when the preview's url is non-null.
                activity.webPagePreviewContainer.setVisibility(((LinkPreviewInfo) value).url != null ? 0 : 8);
                activity.updateExpandButton();
                return;
            }
            // Any other kind falls here and changes nothing.
            default:
        }
    }

    /** Fills the business profile form with the profile the server keeps. */
    private static void showProfile(EditBusinessProfileActivity activity, ProfileState state) {
        // Stores the state and its categories on the activity, then copies each field into its
        // view.
        activity.profileState = state;
        activity.categories = state.categories;
        activity.descriptionField.setText(state.description);
        activity.emailField.setText(state.email);
        activity.website1Field.setText(state.website1);
        activity.website2Field.setText(state.website2);
        // goneIf is given 1 when the second website is null and 0 when it is set.
        activity.website2Field.setVisibility(IntentUtils.goneIf(state.website2 == null ? 1 : 0));
        activity.disableDivider();
        activity.priceTierField.setText(state.priceTier);
        activity.operatingHours = state.hours;
        activity.businessHoursField.setContentConfig(state.hours);
        // A missing address gives the address field null text instead of failing on street.
        activity.addressField.setText(state.address == null ? null : state.address.street);
        // The category view may be absent, so the joined categories are set only when it exists;
        // for ["Food", "Retail"] the text is "Food, Retail".
        if (activity.categoryView != null) {
            activity.categoryView.setText(String.join(", ", state.categories));
        }
    }
}

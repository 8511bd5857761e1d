package app.core;

import com.lanvedor.biz.catalog.view.activity.BizCatalogListActivity;
import android.content.Intent;
import com.lanvedor.jid.UserJid;

/**
 * Intents that open profile and catalog editors.
 */
public class ProfileIntentFactory {
    /**
     * The intent of the premium subscription screen: the feature it is opened for (an index of
     * PremiumFeatureType) and the entry point the user comes from.
     */
    public static Intent createIntent(android.content.Context context, int premiumFeatureType, int entryPoint) {
        return new Intent().setClassName(context, "com.lanvedor.subscription.enrollment.view.activity.SubscriptionEnrollmentActivity")
                .putExtra("premium_feature_type", premiumFeatureType).putExtra("args_entry_point", entryPoint);
    }

    /** The intent of the business profile editor, opened from the entry point. */
    public static Intent create(android.content.Context context, int entryPoint) {
        return new Intent().setClassName(context, "com.lanvedor.businessprofileedit.EditBusinessProfileActivity")
                .putExtra("entry_point", entryPoint);
    }

    /**
     * The intent of the premium-message composer for the message: a copy saves a new message
     * with its content, otherwise the message itself is edited; fromInsights and forResend tell
     * where the composer was opened from.
     */
    public static Intent create(android.content.Context context, String messageId, boolean copy, boolean fromInsights, boolean forResend) {
        return new Intent().setClassName(context, "com.lanvedor.marketingmessage.create.view.activity.PremiumMessagesComposerActivity")
                .putExtra("extra_premium_message_id", messageId).putExtra("extra_is_copy", copy)
                .putExtra("extra_from_insights", fromInsights).putExtra("extra_for_resend", forResend);
    }

    /**
     * The intent that opens the product editor to add a product to the jid's catalog; a product
     * id edits that product instead.
     */
    public static Intent forCatalog(BizCatalogListActivity bizCatalogListActivity, UserJid jid, String productId) {
        Intent intent = new Intent();
        intent.setClassName(bizCatalogListActivity.getPackageName(), "com.lanvedor.businessproduct.view.activity.EditProductActivity");
        intent.putExtra("cache_jid", jid);
        if (productId != null) {
            intent.putExtra("product_id", productId);
        }
        return intent;
    }

    /**
     * The catalog editor's intent, as forCatalog.
     */
    public static Intent createIntent(BizCatalogListActivity bizCatalogListActivity, UserJid jid, String productId) {
        return forCatalog(bizCatalogListActivity, jid, productId);
    }

    /** The category editor for the business's categories (at most `max`). */
    public static Intent createCategoriesIntent(android.content.Context context, java.util.List categories, int max, boolean fromRegistration, boolean showProgress) {
        Intent intent = new Intent(context, com.lanvedor.businessprofilecategory.EditBusinessCategoryActivity.class);
        intent.putStringArrayListExtra("categories", categories == null ? new java.util.ArrayList<>() : new java.util.ArrayList<String>(categories));
        intent.putExtra("max_categories", max);
        return intent;
    }

    /** The address editor with the business's address. */
    public static Intent createAddressIntent(android.content.Context context, StreetAddress address, Object serviceArea, boolean fromRegistration) {
        Intent intent = new Intent(context, com.lanvedor.businessprofileaddress.SetBusinessAddressActivity.class);
        intent.putExtra("address", address);
        return intent;
    }

    /**
     * An order request's screen: the chat with the buyer, where the request was sent. The chat
     * screen reads only the buyer, so the other values are not passed on.
     */
    public static Intent createIntent(android.content.Context context, UserJid sellerJid, UserJid buyerJid, FMessageKey key, String orderId, String token, String referralScreen) {
        return new Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", buyerJid.getRawString());
    }

    /** The business profile editor, opened from the entry point. */
    public static Intent createIntent(android.content.Context context, EntryPoint entryPoint) {
        return create(context, entryPoint.ordinal());
    }
}

package app.core;

import com.lanvedor.biz.customurl.management.view.activity.CustomUrlManagerActivity;

/**
 * Used by CustomUrlManagerActivity.
 */
public class ContactIntents {
    /** Closes the screen. */
    public static void close(CustomUrlManagerActivity customUrlManagerActivity) {
        customUrlManagerActivity.finish();
    }

    /** After the migration's registration: the business profile, to be filled in. */
    public static android.content.Intent createIntent(android.app.Activity activity) {
        return new android.content.Intent(activity, com.lanvedor.businessprofileedit.EditBusinessProfileActivity.class);
    }

    /** The screen that shows the channel's appeal (the channel's number, and the code appealed). */
    public static android.content.Intent createAppealIntent(android.content.Context context, String channel, String code) {
        android.content.Intent intent = new android.content.Intent();
        IntentExtrasUtils.setTarget(intent, new Jid2(channel), context.getPackageName(), "com.lanvedor.product.newsletterenforcements.appealsoutcome.NewsletterAppealsOutcomeActivity");
        return intent;
    }

    /** The chat screen of the chat. */
    public static android.content.Intent createIntent(android.content.Context context, ChatInfo2 chat) {
        return new android.content.Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", ChatInfo2.getJid(chat).getRawString());
    }

    /** The contact picker for phone numbers, with the country typed so far; the title is the picker's own. */
    public static android.content.Intent buildPicker(android.content.Context context, String title, String country) {
        return new android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI).putExtra("country", country);
    }

    /** Opens the contact picker of the kind (a contact's phone number), for the target that takes the picked contact. */
    public static android.content.Intent newIntent(android.content.Context context, String kind, String target) {
        return new android.content.Intent(android.content.Intent.ACTION_PICK, android.provider.ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                .putExtra("picker_kind", kind).putExtra("picker_target", target);
    }

    /** The chat screen of the jid. */
    public static android.content.Intent create(android.content.Context context, String jid, boolean fromNotification, boolean showKeyboard) {
        return new android.content.Intent().setClassName(context, "com.lanvedor.Conversation").putExtra("jid", jid);
    }

    /** Views the link in whatever app shows it; the source tells where it was opened from (2 a promoted video). */
    public static android.content.Intent videoIntent(android.content.Context context, String link, int source) {
        return new android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(link)).putExtra("source", source);
    }
}

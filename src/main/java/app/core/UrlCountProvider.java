package app.core;

/**
 * Used by CustomUrlCheckAvailabilityActivity.
 */
public class UrlCountProvider {
    /** The intent of the business's settings: its business profile. */
    public android.content.Intent createIntent(android.content.Context context) {
        return new android.content.Intent(context, com.lanvedor.businessprofileedit.EditBusinessProfileActivity.class);
    }
}

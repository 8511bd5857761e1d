/*
 * Builds an EmailSubmitFragment whose arguments hold an entry-point code and a request key.
 */
package app.core;

import android.os.Bundle;

import com.lanvedor.adscreation.lwi.ui.settings.EmailSubmitFragment;

public final class EmailSubmitFragmentFactory {
    public static final EmailSubmitFragment createEmailSubmit(String str, int i) {
        Checks2.checkNotNullParameter(str, 1);
        EmailSubmitFragment emailSubmitFragment = new EmailSubmitFragment();
        Bundle bundleNewBundle = CollectionUtils.newBundle();
        bundleNewBundle.putInt("entry_point", i);
        // EmailSubmitHandlerAdapter reads this key back; only the value
        // "submit_email_request_standalone" makes the later code screen open in email-edit mode.
        bundleNewBundle.putString("request_key", str);
        emailSubmitFragment.setArguments(bundleNewBundle);
        return emailSubmitFragment;
    }
}

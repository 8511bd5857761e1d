/*
 * Creates a CodeSubmitFragment holding an email address and an edit-flow flag in its arguments;
 * EmailSubmitHandlerAdapter calls it after an email is sent.
 */
package app.core;

import android.os.Bundle;

import com.lanvedor.adscreation.lwi.ui.settings.CodeSubmitFragment;

public final class CodeSubmitFragmentFactory {
    /**
     * The email is stored as given, with no null check here.
     */
    public static final CodeSubmitFragment createCodeSubmit(String str, boolean z) {
        CodeSubmitFragment codeSubmitFragment = new CodeSubmitFragment();
        Bundle bundleNewBundle = CollectionUtils.newBundle();
        bundleNewBundle.putString("email", str);
        bundleNewBundle.putBoolean("is_email_edit_flow", z);
        codeSubmitFragment.setArguments(bundleNewBundle);
        return codeSubmitFragment;
    }
}

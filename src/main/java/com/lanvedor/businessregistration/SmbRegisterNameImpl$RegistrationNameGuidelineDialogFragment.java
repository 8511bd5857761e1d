/*
 * Builds a dialog that shows the registration name guideline passed in the fragment arguments. The
 * text goes through an FAQTextView tied to a help article, then gets a blank line and a further
 * string resource appended. The padded text view becomes the builder's custom view, and one
 * DialogClickListener handles both the positive and the negative button.
 */
package com.lanvedor.businessregistration;

import app.core.AdsLocale;
import app.core.AlertDialogBuilder;
import app.core.BusinessProfileCache;
import app.core.DialogClickListener;
import app.core.DialogFactory;
import app.core.FragmentActivityBase;
import app.core.IntentUtils;
import app.core.Strings;

import android.app.Dialog;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.util.TypedValue;

import com.lanvedor.FAQTextView;
import com.lanvedor.w4y.R;

public class SmbRegisterNameImpl$RegistrationNameGuidelineDialogFragment extends Hilt_SmbRegisterNameImpl_RegistrationNameGuidelineDialogFragment {
    public AdsLocale linkifier;
    public BusinessProfileCache analyticsHelper;

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment has no arguments bundle.
        final String body = IntentUtils.getStringExtra(this.requireArguments(), "registrationNameGuideline");
        final FragmentActivityBase context = (FragmentActivityBase) this.requireActivity();
        final String moreAboutBusinessNames = this.getString(2131894045);
        final AlertDialogBuilder builder = DialogFactory.createBuilder(context);
        final FAQTextView textView = new FAQTextView(context, null, android.R.attr.textAppearanceMedium);
        textView.setEducationTextFromArticleID((CharSequence)new SpannableStringBuilder((CharSequence)body), "26000091");
        // Copies the text after setEducationTextFromArticleID has run, so the appended lines
        // follow whatever that call produced.
        final SpannableStringBuilder text = new SpannableStringBuilder((CharSequence)textView.getText());
        text.append((CharSequence)"\n").append((CharSequence)"\n").append((CharSequence)moreAboutBusinessNames);
        textView.setText((CharSequence)text);
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so 25dp at density 2.0 gives 50 pixels, truncated
        // by the int cast.
        final int n = (int)TypedValue.applyDimension(1, 25.0f, Strings.getDisplayMetrics(context));
        // Left, top and right get the same padding; the bottom stays 0 so the text sits directly
        // above the buttons.
        textView.setPadding(n, n, n, 0);
        builder.setView(textView);
        // One listener instance serves both buttons.
        final DialogClickListener what = new DialogClickListener(context, 1, this);
        builder.setPositiveButton(2131896191, what);
        builder.setNegativeButton(2131893937, what);
        return builder.create();
    }
}

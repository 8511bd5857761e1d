/*
 * Builds a single text view of the channel guidelines, appending the suspension countries when the
 * appeal data names any.
 */
package com.lanvedor.product.newsletterenforcements.newsletterguidelines;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lanvedor.w4y.R;

import app.core.NewsletterAppealData;
import app.core.NewsletterGuidelinesAppealDataProvider;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The channel guidelines, with the countries the channel of the appeal data is suspended in when
 * it is suspended in any.
 */
public class NewsletterGuidelinesFragment extends Fragment {
    /**
     * Computed lazily from the fragment by NewsletterGuidelinesAppealDataProvider and read once
     * per view creation.
     */
    public final Lazy appealData = LazyKt.lazy(new NewsletterGuidelinesAppealDataProvider(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView guidelines = new TextView(inflater.getContext());
        guidelines.setId(R.id.newsletter_guidelines_text);
        NewsletterAppealData data = (NewsletterAppealData) appealData.getValue();
        String text = getString(R.string.newsletter_guidelines);
        // With countries "A, B", the guidelines text and "A, B" are formatted into the
        // suspended-in string; an empty countries string shows the guidelines alone.
        guidelines.setText(data.countries.isEmpty() ? text : getString(R.string.newsletter_guidelines_suspended_in, text, data.countries));
        return guidelines;
    }
}

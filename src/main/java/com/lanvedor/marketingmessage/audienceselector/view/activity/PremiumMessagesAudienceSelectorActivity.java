/*
 * Lets the user pick which smart list receives the premium message named in the intent. onCreate
 * needs that id, or it closes the screen. It watches audienceFetched, hooks the search box and
 * starts the load on first creation only. onAudienceFetched adds one
 * SmartListTargetSelectorFragment per list, and showLists hides the rows that do not match the
 * search. onNext saves the chosen list on the view model's executor, then opens the contact
 * selector back on the UI thread.
 */
package com.lanvedor.marketingmessage.audienceselector.view.activity;

import app.core.ActivityBase2;
import app.core.Clock;
import app.core.FileUtil;
import app.core.PremiumAudienceFetchedLambda;
import app.core.SearchTextListener;
import app.core.SmartList;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.lanvedor.marketingmessage.audienceselector.view.fragment.SmartListTargetSelectorFragment;
import com.lanvedor.marketingmessage.audienceselector.viewmodel.SmartListsViewModel;
import com.lanvedor.marketingmessage.contactpicker.view.activity.PremiumMessageContactSelectorActivity;
import com.lanvedor.w4y.R;

import java.util.List;

/**
 * Chooses who gets the premium message of extra_premium_message_id: one of the smart lists, which
 * the server keeps as the message's target, then the recipients within it.
 */
public final class PremiumMessagesAudienceSelectorActivity extends ActivityBase2 {
    public SmartListsViewModel viewModel;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.premium_audience_selector);
        setTitle(R.string.premium_audience_title);
        String messageId = getIntent().getStringExtra("extra_premium_message_id");
        if (messageId == null) {
            finish();
            return;
        }
        viewModel = (SmartListsViewModel) FileUtil.getViewModelProvider(this).get(SmartListsViewModel.class);
        // The fetched flag reaches this screen through PremiumAudienceFetchedLambda.
        Clock.observe(this, viewModel.audienceFetched, new PremiumAudienceFetchedLambda(this), 70);
        findViewById(R.id.premium_audience_next).setOnClickListener(view -> onNext());
        // The typed text searches the lists by name (SearchTextListener 13); only the matches show.
        SearchTextListener.attach(findViewById(R.id.premium_audience_search), this, 13);
        viewModel.searchResults.observe(this, this::showLists);
        // A recreated activity does not load again, because load runs only when there is no saved
        // state.
        if (bundle == null) {
            viewModel.load(messageId);
        }
    }

    /** The audience loaded (its lists show) or could not be (the screen closes). */
    public static void onAudienceFetched(PremiumMessagesAudienceSelectorActivity activity, boolean fetched) {
        // Example: false posted when the store returned null shows the toast and closes the
        // screen.
        if (!fetched) {
            Toast.makeText(activity, R.string.premium_audience_unavailable, Toast.LENGTH_LONG).show();
            activity.finish();
            return;
        }
        List<SmartList> lists = activity.viewModel.smartLists.getValue();
        // Rows are added only while the container has none, so a second delivery or restored
        // fragments do not add duplicates.
        if (activity.getSupportFragmentManager().findFragmentById(R.id.premium_audience_lists) == null) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < lists.size(); i++) {
                // Added in list order, so child i matches list i. Example: two labels give three
                // lists, with index 0 as all customers.
                transaction.add(R.id.premium_audience_lists, SmartListTargetSelectorFragment.create(i));
            }
            // Commits at once, so the rows are children of the container before showLists runs.
            transaction.commitNow();
        }
    }

    /** Shows the lists among the matches (null: none) and hides the others. */
    public void showLists(List matches) {
        List<SmartList> lists = viewModel.smartLists.getValue();
        ViewGroup rows = findViewById(R.id.premium_audience_lists);
        // Pairs child views with lists by index and stops at whichever of the two is shorter.
        for (int i = 0; lists != null && i < lists.size() && i < rows.getChildCount(); i++) {
            // A null matches list hides every row.
            rows.getChildAt(i).setVisibility(matches != null && matches.contains(lists.get(i)) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /** Keeps the chosen audience on the server and goes on to the recipients. */
    public void onNext() {
        // selectedIndex starts at 0, so with no tap the first list is chosen.
        SmartList chosen = viewModel.smartLists.getValue().get(viewModel.selectedIndex.getValue());
        viewModel.executor.execute(() -> {
            // Runs on the executor to keep the server request off the main thread.
            boolean saved = viewModel.saveTarget(chosen);
            runOnUiThread(() -> {
                if (!saved) {
                    // saveTarget returns false for a list with no contacts or when the server
                    // returns null.
                    Toast.makeText(this, R.string.premium_audience_empty, Toast.LENGTH_LONG).show();
                    return;
                }
                // Passes on the same message id and the caller's insight flag, which defaults to
                // false.
                startActivity(new Intent(this, PremiumMessageContactSelectorActivity.class)
                        .putExtra("extra_premium_message_id", viewModel.messageId)
                        .putExtra("extra_should_launch_insight_when_completed", getIntent().getBooleanExtra("extra_should_launch_insight_when_completed", false)));
                finish();
            });
        });
    }
}

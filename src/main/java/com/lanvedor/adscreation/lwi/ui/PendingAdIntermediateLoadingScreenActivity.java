package com.lanvedor.adscreation.lwi.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.core.ActivityBase2;
import app.core.AdContentType;
import app.core.AdGroupActionStep;
import app.core.AdSession;
import app.core.AdsLocale;
import app.core.AdsLogger;
import app.core.ArrayListFactory;
import app.core.DraftHolder;
import app.core.ErrorResult;
import app.core.FutureChain;
import app.core.FutureFactory;
import app.core.GraphClient;
import app.core.InitialAdSettingsProvider;
import app.core.NHolder;
import app.core.Navigator;
import app.core.PageDataSource;
import app.core.PendingAdDetails;
import app.core.PendingAdFetchHandler;
import app.core.ProfileEvent;
import app.core.ResponseHelper;

import com.lanvedor.adscreation.lwi.ui.stepped.SteppedAdCreationHubActivity;
import com.lanvedor.adscreation.lwi.viewmodel.action.AdCreationConfigLoader;
import com.lanvedor.adscreation.lwi.viewmodel.action.InitialAdSettingsLoader;
import com.lanvedor.app.WaApplication;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * Resumes a pending (draft) ad from a link or a notification, by the Intent's extra "draft_id":
 * it loads the draft from the ads server ({@link PendingAdFetchHandler}, through AdGroupActionStep
 * 17 and AdsPublishStep 32-33, which also take the draft's ad account into the session's settings)
 * while it shows a loader, then opens the stepped ad creation at the ad's settings with the
 * draft's media, account, budget and days ("pending_ad") and closes. A draft that cannot be loaded is said so, with Retry.
 */
public class PendingAdIntermediateLoadingScreenActivity extends ActivityBase2 {
    public final AdSession session = new AdSession();
    public TextView statusView;
    public View retryButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pending_ad_loading);
        statusView = findViewById(R.id.pending_ad_status);
        retryButton = findViewById(R.id.pending_ad_retry);
        retryButton.setOnClickListener(v -> fetch());
        fetch();
    }

    /** Loads the draft the Intent names. */
    public void fetch() {
        String draftId = getIntent().getStringExtra("draft_id");
        if (draftId == null) {
            finish();
            return;
        }
        statusView.setText(R.string.pending_ad_loading);
        retryButton.setVisibility(View.GONE);
        ResponseHelper helper = new ResponseHelper(new PageDataSource(this));
        InitialAdSettingsProvider settings = new InitialAdSettingsProvider(new InitialAdSettingsLoader(new AdCreationConfigLoader(
                new app.core.BusinessAddressStore(getApplication()))));
        PendingAdFetchHandler handler = new PendingAdFetchHandler(new Navigator(), settings, text -> text, new AdsLogger(),
                dimensions -> ArrayListFactory.emptyRect(), new AdsLocale(), helper);
        handler.client = new GraphClient(helper, handler);
        handler.source = settings::getInitialAdSettings;
        handler.holder = new NHolder.SettingsHolder(session);
        FutureChain.chain(new AdGroupActionStep(session, handler, new DraftHolder(draftId), 17), FutureFactory.immediate(ProfileEvent.of(null)))
                .observe(this, this::onFetched);
    }

    /** The draft loaded goes on to the ad's settings; a failure is said so. */
    public void onFetched(Object result) {
        if (!(result instanceof ProfileEvent)) {
            statusView.setText(getString(R.string.pending_ad_failed, ((ErrorResult) result).code));
            retryButton.setVisibility(View.VISIBLE);
            return;
        }
        PendingAdDetails details = (PendingAdDetails) ((ProfileEvent) result).value;
        ArrayList<AdContentType> content = new ArrayList<>();
        for (Object item : details.media.items) {
            content.add((AdContentType) item);
        }
        Bundle selection = new Bundle();
        selection.putParcelableArrayList("grid_picker_selection_result_arg", content);
        // The draft's account, daily budget and days, which its settings start from.
        selection.putString("ad_account_id", details.account.id);
        selection.putString("currency", details.budget.currency != null ? details.budget.currency : details.account.currency);
        selection.putLong("budget_value", details.budget.value);
        selection.putLong("budget_offset", details.budget.offset);
        selection.putInt("duration_in_days", details.durationInDays);
        startActivity(new Intent(this, SteppedAdCreationHubActivity.class).putExtra("entry_point", "pending_ad").putExtra("pending_ad", selection));
        finish();
    }

    /** A result of a sheet over the screen: Retry loads the draft again, anything else leaves. */
    public static void handleResult(Bundle result, PendingAdIntermediateLoadingScreenActivity activity, String requestKey) {
        if (result.getBoolean("arg_retry")) {
            activity.fetch();
        } else {
            activity.finish();
        }
    }
}

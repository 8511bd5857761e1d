package com.lanvedor.adscreation.lwi.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AdAccountInfo;
import app.core.AdSettingsAdapter;
import app.core.AdSettingsUpdate;
import app.core.AdSettingsUpdater;
import app.core.AdUpdateRequest;
import app.core.ConsentInfo;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.Navigator;

import com.lanvedor.adscreation.lwi.viewmodel.AdSettingsViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.adedit.NativeAdEditHubViewModel;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel;
import com.lanvedor.w4y.R;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.Currency;
import java.util.List;

import X.SettingsDisplayMode;

/**
 * The classic (single-screen) settings page of an ad being edited, the page "ad_settings" the ad
 * edit hub's navigator goes to once the ad's settings are loaded: it shows the settings the
 * navigator holds. Budget and duration opens the budget sheet ({@link BudgetSettingsFragment}) as
 * its child; the sheet's result (FragmentResultListener2 18) applies the chosen budget to the
 * settings through {@link AdSettingsUpdater}. Below them, the rows {@link AdSettingsViewModel}
 * builds for the ad, each shown by its {@link app.core.AdSettingsViewHolder} ({@link AdSettingsAdapter}):
 * its validation messages by section, the estimated reach, account, audience, delivery, budget and
 * billing, and the current location's row, whose tap (DispatchingClickListener 17) looks the
 * location up.
 */
public class AdSettingsFragment extends Fragment {
    public static final String TAG = "ad_settings";

    public Navigator navigator;
    public AdSettingsUpdater updater;
    public AdSettingsStepViewModel budgetViewModel;
    public LinearLayout rowsView;
    public RecyclerView rowsList;
    public final AdSettingsAdapter adapter = new AdSettingsAdapter();
    public AdSettingsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_settings, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FragmentActivityBase activity = (FragmentActivityBase) requireActivity();
        NativeAdEditHubViewModel hub = (NativeAdEditHubViewModel) FileUtil.getProvider(activity).get(NativeAdEditHubViewModel.class);
        navigator = hub.tokenStore;
        updater = new AdSettingsUpdater(navigator);
        budgetViewModel = (AdSettingsStepViewModel) FileUtil.getProvider(activity).get(AdSettingsStepViewModel.class);
        // The budget sheet starts from the edited ad's own budget (in its currency) and days.
        budgetViewModel.resumedBudget = ((AdUpdateRequest) hub.reviewLauncher).ownBudget;
        budgetViewModel.resumedDays = ((AdUpdateRequest) hub.reviewLauncher).ownDays;
        rowsView = view.findViewById(R.id.ad_settings_rows);
        rowsList = view.findViewById(R.id.ad_settings_list);
        rowsList.setLayoutManager(new LinearLayoutManager(requireContext()));
        rowsList.setAdapter(adapter);
        budgetViewModel.config.observe(getViewLifecycleOwner(), config -> budgetViewModel.reset());
        budgetViewModel.reload();
        view.findViewById(R.id.ad_settings_edit_budget).setOnClickListener(v -> new BudgetSettingsFragment().show(getChildFragmentManager(), "budget_settings"));
        getChildFragmentManager().setFragmentResultListener("budget_settings_request", getViewLifecycleOwner(), (key, result) -> handleResult(result, this, key));
        getChildFragmentManager().setFragmentResultListener("edit_settings", getViewLifecycleOwner(), (key, result) -> handleRequestResult(result, this, key));
        getChildFragmentManager().setFragmentResultListener("ad_settings_update", getViewLifecycleOwner(), (key, result) -> handleUpdateResult(result, this, key));
        viewModel = (AdSettingsViewModel) FileUtil.getProvider(activity).get(AdSettingsViewModel.class);
        viewModel.displayMode = new SettingsDisplayMode(false);
        viewModel.screenState.items.observe(getViewLifecycleOwner(), items -> showSettings());
        navigator.settings.observe(getViewLifecycleOwner(), settings -> {
            // The page's list is built from the session, whose budget is the settings'.
            viewModel.adsSession.budget = settings == null ? null : settings.consent;
            viewModel.refreshAll();
        });
    }

    /** The settings' daily budget in its currency and their country, then the view model's rows. */
    public void showSettings() {
        AdAccountInfo settings = navigator.getCurrentSettings();
        rowsView.removeAllViews();
        if (settings == null) {
            adapter.submitList(List.of());
            return;
        }
        // The amount counts the currency's minor units, as many to a unit as the budget's offset.
        String amount = String.valueOf(settings.amount);
        if (settings.consent != null && settings.currency != null) {
            NumberFormat format = NumberFormat.getCurrencyInstance();
            format.setCurrency(Currency.getInstance(settings.currency));
            amount = format.format(BigDecimal.valueOf(settings.amount).divide(BigDecimal.valueOf(settings.consent.offset)));
        }
        addRow(getString(R.string.ad_settings_budget, amount));
        addRow(getString(R.string.ad_settings_country, settings.countryCode));
        List items = viewModel.screenState.items.getValue();
        adapter.submitList(items == null ? List.of() : items);
    }

    public TextView addRow(String text) {
        TextView row = new TextView(requireContext());
        row.setText(text);
        rowsView.addView(row);
        return row;
    }

    /**
     * The budget sheet's result (FragmentResultListener2 18): the budget chosen there, agreed for
     * the settings' country, becomes the settings' budget.
     */
    public static void handleResult(Bundle bundle, AdSettingsFragment fragment, String requestKey) {
        if (!"budget_settings_request".equals(requestKey)) {
            return;
        }
        ConsentInfo chosen = fragment.budgetViewModel.budgetAt(fragment.budgetViewModel.budgetIndex);
        ConsentInfo budget = new ConsentInfo(chosen.offset, chosen.currency, chosen.value, chosen.formatted);
        AdAccountInfo settings = fragment.navigator.getCurrentSettings();
        budget.countryCode = settings == null ? null : settings.countryCode;
        fragment.updater.applySettings(new AdSettingsUpdate(chosen.value, budget));
    }

    /** A child screen asks the page to show the settings again (FragmentResultListener2 19). */
    public static void handleRequestResult(Bundle bundle, AdSettingsFragment fragment, String requestKey) {
        if ("edit_settings".equals(requestKey)) {
            fragment.showSettings();
        }
    }

    /** A child screen hands a new amount (its "amount") for the settings (FragmentResultListener2 20). */
    public static void handleUpdateResult(Bundle bundle, AdSettingsFragment fragment, String requestKey) {
        if ("ad_settings_update".equals(requestKey) && bundle.containsKey("amount")) {
            fragment.updater.applySettings(new AdSettingsUpdate(bundle.getDouble("amount"), null));
        }
    }
}

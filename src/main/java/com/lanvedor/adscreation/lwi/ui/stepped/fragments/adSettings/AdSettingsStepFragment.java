package com.lanvedor.adscreation.lwi.ui.stepped.fragments.adSettings;

import app.core.DispatchingClickListener;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.AdConfig;
import app.core.AdContentType;
import app.core.AudienceListFragmentFactory;
import app.core.ConsentInfo;
import app.core.FileUtil;
import app.core.FragmentActivityBase;
import app.core.LocationEntryV2;

import com.lanvedor.adscreation.lwi.ui.settings.LocationSearchActivity;

import com.lanvedor.adscreation.lwi.ui.settings.BudgetSettingsFragment;
import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel;
import com.lanvedor.w4y.R;

import java.util.ArrayList;

/**
 * The settings step of the stepped ad creation, shown with the content chosen in the hub (the
 * argument "grid_picker_selection_result_arg"): the daily budgets the config offers, the default
 * one chosen and the days the ad runs (also chosen in the budget sheet,
 * {@link BudgetSettingsFragment}), and the places it targets (chosen in the location search, or
 * those of the audience chosen in the audience list).
 * Next saves them and goes on to the preview, unless the days are outside the allowed range.
 */
public class AdSettingsStepFragment extends Fragment {
    public AdSettingsStepViewModel viewModel;
    public RadioGroup budgetsView;
    public EditText durationView;
    public TextView errorView;
    public TextView locationView;
    /** The content items shown and the holder of those chosen (DispatchingClickListener 31). */
    public java.util.List itemList = new ArrayList();
    public final ItemHolder itemHolder = new ItemHolder();

    /** The items chosen of a list. */
    public static class ItemHolder {
        public java.util.List selected = new ArrayList();

        public void bind(java.util.List items) {
            selected = new ArrayList(items);
        }
    }
    /** Opens the location search; the places it hands back become the ad's places. */
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> locationLauncher = registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), result -> {
                if (result.getData() != null && result.getData().hasExtra("geolocations")) {
                    viewModel.geoLocations = (ArrayList) result.getData().getSerializableExtra("geolocations");
                    showLocations();
                }
            });

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ad_settings_step, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        budgetsView = view.findViewById(R.id.ad_settings_budgets);
        durationView = view.findViewById(R.id.ad_settings_duration);
        errorView = view.findViewById(R.id.ad_settings_error);
        locationView = view.findViewById(R.id.ad_settings_location);
        viewModel = (AdSettingsStepViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AdSettingsStepViewModel.class);
        locationView.setOnClickListener(v -> locationLauncher.launch(new android.content.Intent(requireContext(), LocationSearchActivity.class)
                .putExtra("screen_type", 1).putExtra("geolocations", viewModel.geoLocations)));
        // The map picker: the place confirmed there is a custom location the ad targets.
        view.findViewById(R.id.ad_settings_map).setOnClickListener(v -> getParentFragmentManager().beginTransaction()
                .replace(R.id.stepped_ad_creation_container, new com.lanvedor.adscreation.lwi.ui.settings.AdLocationPickerWithMapsFragment()).addToBackStack(null).commit());
        androidx.lifecycle.MutableLiveData<app.core.LocationSuggestion> picked = new androidx.lifecycle.ViewModelProvider(requireActivity())
                .get(com.lanvedor.adscreation.lwi.viewmodel.AdLocationPickerWithMapsViewModel.class).location;
        picked.observe(getViewLifecycleOwner(), place -> {
            if (place != null) {
                picked.setValue(null);
                lookUp(place);
            }
        });
        showLocations();
        ArrayList<AdContentType> content = requireArguments().getParcelableArrayList("grid_picker_selection_result_arg");
        if (requireArguments().containsKey("duration_in_days")) {
            resume(requireArguments());
        }
        viewModel.content = content;
        itemList = content;
        StringBuilder titles = new StringBuilder();
        for (AdContentType item : content) {
            titles.append(titles.length() == 0 ? "" : "\n").append(item.title);
        }
        ((TextView) view.findViewById(R.id.ad_settings_content)).setText(titles);
        view.findViewById(R.id.ad_settings_next).setOnClickListener(new DispatchingClickListener(this, 30));
        view.findViewById(R.id.ad_settings_budget_sheet).setOnClickListener(v -> new BudgetSettingsFragment().show(getChildFragmentManager(), "budget_settings"));
        // The audiences: the one chosen in the list is the ad's.
        view.findViewById(R.id.ad_settings_audience).setOnClickListener(v -> {
            viewModel.prepareAudience();
            AudienceListFragmentFactory.createAudienceList(false).show(getChildFragmentManager(), "audience_list");
        });
        getChildFragmentManager().setFragmentResultListener("audience_list_request", getViewLifecycleOwner(), (key, result) -> {
            viewModel.applyAudience();
            showLocations();
        });
        // The sheet saved the budget and days: they show here as chosen.
        getChildFragmentManager().setFragmentResultListener("budget_settings_request", getViewLifecycleOwner(),
                (key, result) -> showSettings(viewModel.config.getValue()));
        viewModel.error.observe(getViewLifecycleOwner(), errorView::setText);
        viewModel.config.observe(getViewLifecycleOwner(), config -> {
            viewModel.reset();
            showSettings(config);
        });
        viewModel.navigation.observe(getViewLifecycleOwner(), step -> {
            if (step != null) {
                viewModel.navigation.setValue(null);
                next();
            }
        });
        viewModel.reload();
    }

    /**
     * Asks the ads server for the place at the point picked on the map (AdsPublishStep 3); the
     * place found, around the point as far as around the current location (5000 m, in km), is one
     * of the ad's places.
     */
    private void lookUp(app.core.LocationSuggestion place) {
        app.core.LocationParamsHolder lookup = new app.core.LocationParamsHolder(new app.core.MapCustomLocationParser(new app.core.LwiAnalytics(),
                new app.core.CurrencyFormatter(), new app.core.ResponseHelper(new app.core.PageDataSource(requireContext()))));
        // The ad account is known once the ad is published (or a draft resumed): until then the lookup goes with none.
        app.core.AdAccount account = viewModel.session.account != null ? viewModel.session.account : new app.core.AdAccount();
        ((androidx.lifecycle.LiveData<?>) new app.core.AdsPublishStep(place.point, 3, lookup).apply(app.core.ProfileEvent.of(account)))
                .observe(getViewLifecycleOwner(), found -> {
                    if (found instanceof app.core.ErrorResult) {
                        // The server could not place the point: the settings say why.
                        Exception cause = ((app.core.ErrorResult) found).cause;
                        viewModel.error.setValue(cause == null ? null : cause.getMessage());
                        return;
                    }
                    LocationEntryV2 entry = new LocationEntryV2(app.core.LocationType.CUSTOM_LOCATION, place.title);
                    entry.point = ((app.core.CustomLocationResult) ((app.core.ProfileEvent) found).value).location;
                    entry.point.latitude = place.point.lat;
                    entry.point.longitude = place.point.lng;
                    entry.point.radius = (int) core.Distances.toKilometers(core.Distances.fromConfig(null, 5000));
                    viewModel.geoLocations.add(entry);
                    showLocations();
                });
    }

    /** A resumed draft's account goes with the ad, and its budget and days are where the settings start. */
    public void resume(Bundle draft) {
        app.core.AdAccount account = new app.core.AdAccount();
        account.id = draft.getString("ad_account_id");
        account.currency = draft.getString("currency");
        viewModel.session.account = account;
        viewModel.resumedBudget = new ConsentInfo(draft.getLong("budget_offset"), account.currency, draft.getLong("budget_value"), null);
        viewModel.resumedDays = draft.getInt("duration_in_days");
    }

    /** One choice a budget offered, the chosen one checked, and the chosen days. */
    public void showSettings(AdConfig config) {
        BudgetSettingsFragment.showBudgets(this, viewModel, config, budgetsView, durationView);
    }

    /** The places chosen, or the prompt to choose some. */
    public void showLocations() {
        StringBuilder names = new StringBuilder();
        for (Object place : viewModel.geoLocations) {
            names.append(names.length() == 0 ? "" : ", ").append(((LocationEntryV2) place).name);
        }
        locationView.setText(names.length() == 0 ? getString(R.string.ad_settings_location) : names);
    }

    /** Saves the settings; days outside the config's range are refused with the range. */
    public void next() {
        String days = durationView.getText().toString().trim();
        AdConfig config = viewModel.config.getValue();
        if (!days.matches("\\d{1,4}") || !viewModel.setDuration(Integer.parseInt(days))) {
            errorView.setText(getString(R.string.ad_settings_duration_refused, config.duration.minimumDays, config.duration.maximumDays));
            return;
        }
        errorView.setText(null);
        viewModel.save();
        getParentFragmentManager().setFragmentResult("ad_settings_step_done", new Bundle());
    }
}

package com.lanvedor.adscreation.lwi.ui.settings;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.core.AdConfig;
import app.core.ClickDispatcher2;
import app.core.ConsentInfo;
import app.core.FileUtil;
import app.core.FragmentActivityBase;

import com.lanvedor.adscreation.lwi.viewmodel.stepped.AdSettingsStepViewModel;
import com.lanvedor.w4y.R;

import java.text.NumberFormat;
import java.util.Currency;

/**
 * The budget and duration sheet of the ad's settings: the daily budgets the config offers and the
 * days the ad runs. Done (ClickDispatcher2 40) saves them, hands the result
 * "budget_settings_request" to the screen that opened it and closes; days outside the config's
 * range are refused with the range.
 */
public class BudgetSettingsFragment extends DialogFragment {
    public AdSettingsStepViewModel viewModel;
    public RadioGroup budgetsView;
    public EditText durationView;
    public TextView errorView;
    public View doneButton;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        viewModel = (AdSettingsStepViewModel) FileUtil.getProvider((FragmentActivityBase) requireActivity()).get(AdSettingsStepViewModel.class);
        View view = getLayoutInflater().inflate(R.layout.budget_settings, null);
        budgetsView = view.findViewById(R.id.budget_settings_budgets);
        durationView = view.findViewById(R.id.budget_settings_duration);
        errorView = view.findViewById(R.id.budget_settings_error);
        doneButton = view.findViewById(R.id.budget_settings_done);
        doneButton.setOnClickListener(v -> done());
        showSettings();
        return new AlertDialog.Builder(requireContext()).setView(view).create();
    }

    /** The budgets offered, the chosen one checked, and the chosen days (ClickDispatcher2 41). */
    public void showSettings() {
        showBudgets(this, viewModel, viewModel.config.getValue(), budgetsView, durationView);
    }

    /** One choice a budget of the config offers, the view model's chosen one checked, and its chosen days. */
    public static void showBudgets(Fragment fragment, AdSettingsStepViewModel viewModel, AdConfig config, RadioGroup budgetsView, EditText durationView) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance(config.budget.currency));
        budgetsView.removeAllViews();
        for (int i = 0; i < config.budget.amounts.size(); i++) {
            ConsentInfo amount = viewModel.budgetAt(i);
            RadioButton choice = new RadioButton(fragment.requireContext());
            choice.setId(View.generateViewId());
            choice.setText(fragment.getString(R.string.ad_settings_budget, format.format(amount.value / (double) amount.offset)));
            int index = i;
            choice.setOnClickListener(v -> viewModel.budgetIndex = index);
            budgetsView.addView(choice);
            choice.setChecked(i == viewModel.budgetIndex);
        }
        durationView.setText(String.valueOf(viewModel.durationDays));
    }

    /** Takes the days typed; when the config allows them, saves, hands the result on and closes (ClickDispatcher2 40). */
    public void done() {
        String days = durationView.getText().toString().trim();
        AdConfig config = viewModel.config.getValue();
        if (!days.matches("\\d{1,4}") || !viewModel.setDuration(Integer.parseInt(days))) {
            errorView.setText(getString(R.string.ad_settings_duration_refused, config.duration.minimumDays, config.duration.maximumDays));
            return;
        }
        new ClickDispatcher2(this, 40).onClick(doneButton);
    }
}

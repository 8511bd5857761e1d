/*
 * Builds a vertical form with a currency spinner, a price field wrapped in a TextInputLayout, and
 * a continue button. The spinner's choices come from currencyOptions(), which maps each jid in the
 * arguments to its country's currencies and drops repeats. Each text change checks the price
 * against the selected currency through orderUtils.isValidPrice. Each spinner selection hands its
 * position to OrderPriceCurrencyErrorReset. The continue tap goes through ClickDispatcher with
 * this fragment and code 17. orderUtils must be non-null before any text is typed, since the text
 * watcher calls it.
 */
package com.lanvedor.order.smb.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;

import app.core.AddCustomItemViewModel;
import app.core.ClickDispatcher;
import app.core.CurrencyCode;
import app.core.CurrencyOptionItem;
import app.core.LinkHolder65;
import app.core.OrderPriceCurrencyErrorReset;
import app.core.OrderUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Picks the currency of an item's price: the currencies of the countries of the jids in
 * "arg_country_list" (seller and buyer), the price, and a button that hands both to the item's
 * view model (ClickDispatcher 17). A price the picked currency cannot have shows an error until
 * another currency is picked.
 */
public class OrderPriceCurrencyFragment extends Hilt_OrderPriceCurrencyFragment {
    public OrderUtils orderUtils;
    public LinkHolder65 linkHolder;
    public AddCustomItemViewModel viewModel;
    public Spinner currencySpinner;
    public EditText inputEditText;
    public TextInputLayout textInputLayout;
    public Button continueButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Scoped to the activity, so every fragment of that activity that asks for
        // AddCustomItemViewModel gets this same instance.
        viewModel = new ViewModelProvider(requireActivity()).get(AddCustomItemViewModel.class);
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        currencySpinner = new Spinner(inflater.getContext());
        // The adapter is built once, when the view is made, so later changes to the arguments do
        // not reach the spinner; ArrayAdapter shows each CurrencyOptionItem by its toString.
        currencySpinner.setAdapter(new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_spinner_item, currencyOptions()));
        textInputLayout = new TextInputLayout(inflater.getContext());
        inputEditText = new EditText(inflater.getContext());
        // The EditText is a child of textInputLayout, so an error set on the layout shows under
        // this field.
        textInputLayout.addView(inputEditText);
        // A price the picked currency cannot have shows an error; picking another currency clears it.
        inputEditText.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // getSelectedItem returns null while the adapter is empty, for example when
                // "arg_country_list" is missing, so no check runs then.
                Object picked = currencySpinner.getSelectedItem();
                // An empty field is never flagged. This path only sets the error and never clears
                // it; clearing is done by the selection listener below.
                if (picked != null && s.length() > 0 && !orderUtils.isValidPrice(((CurrencyOptionItem) picked).currency, s.toString())) {
                    textInputLayout.setError(getString(com.lanvedor.w4y.R.string.smb_order_items_invalid_field));
                }
            }
        });
        currencySpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(android.widget.AdapterView<?> parent, View view, int position, long id) {
                // The reset object gets this fragment and the newly selected position.
                new OrderPriceCurrencyErrorReset(OrderPriceCurrencyFragment.this).invoke(position);
            }

            @Override
            public void onNothingSelected(android.widget.AdapterView<?> parent) {
            }
        });
        continueButton = new Button(inflater.getContext());
        continueButton.setText(android.R.string.ok);
        // The tap is routed through ClickDispatcher, keyed by this fragment and code 17.
        continueButton.setOnClickListener(new ClickDispatcher(this, 17));
        layout.addView(currencySpinner);
        layout.addView(textInputLayout);
        layout.addView(continueButton);
        return layout;
    }

    /** The currencies of the jids' countries, each once, in their order. */
    public List<CurrencyOptionItem> currencyOptions() {
        // LinkedHashSet keeps first-seen order and drops repeats, so a seller and a buyer in the
        // same country give one entry, not two.
        Set<String> codes = new LinkedHashSet<>();
        ArrayList<String> jids = requireArguments().getStringArrayList("arg_country_list");
        // A missing argument is treated as an empty list, which leaves the spinner with no items.
        for (String jid : jids == null ? new ArrayList<String>() : jids) {
            // Each jid is reduced to its country, and that country's currency codes are cast to
            // CurrencyCode, because forCountry yields plain Objects.
            for (Object code : CurrencyCode.forCountry(CurrencyCode.countryOf(jid))) {
                codes.add(((CurrencyCode) code).code);
            }
        }
        List<CurrencyOptionItem> options = new ArrayList<>();
        for (String code : codes) {
            options.add(new CurrencyOptionItem(code));
        }
        return options;
    }
}

package com.lanvedor.businessproduct.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import app.core.ActivityBase2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Picks a product's country of origin (extra "extra_country_code": the one preselected): the
 * countries by name; a tap returns its code under the same extra.
 */
public class CountryOfOriginActivity extends ActivityBase2 {
    public ListView countryList;
    public ArrayAdapter<String> adapter;
    public final List<String> codes = new ArrayList<>(Arrays.asList(Locale.getISOCountries()));

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countryList = new ListView(this);
        countryList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        List<String> names = new ArrayList<>();
        for (String code : codes) {
            names.add(new Locale("", code).getDisplayCountry());
        }
        countryList.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        int selected = codes.indexOf(getIntent().getStringExtra("extra_country_code"));
        if (selected >= 0) {
            countryList.setItemChecked(selected, true);
            countryList.setSelection(selected);
        }
        countryList.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("extra_country_code", codes.get(position)));
            finish();
        });
        setContentView(countryList);
    }
}

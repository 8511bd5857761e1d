package com.lanvedor.businessproduct.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.SearchView;

import app.core.ActivityBase2;
import app.core.SearchTextListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Picks a product's country of origin (extra "extra_country_code": the one preselected): the
 * countries by name, narrowed by the search field's text; a tap returns its code under the same
 * extra.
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
        final List<String> names = new ArrayList<>();
        for (String code : codes) {
            names.add(new Locale("", code).getDisplayCountry());
        }
        countryList.setAdapter(adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, names));
        int selected = codes.indexOf(getIntent().getStringExtra("extra_country_code"));
        if (selected >= 0) {
            countryList.setItemChecked(selected, true);
            countryList.setSelection(selected);
        }
        // The position is in the list as the search left it.
        countryList.setOnItemClickListener((parent, view, position, id) -> {
            setResult(RESULT_OK, new Intent().putExtra("extra_country_code", codes.get(names.indexOf(adapter.getItem(position)))));
            finish();
        });
        SearchView search = new SearchView(this);
        search.setIconifiedByDefault(false);
        // The typed text filters the countries (SearchTextListener 4).
        SearchTextListener.attach(search, this, 4);
        LinearLayout screen = new LinearLayout(this);
        screen.setOrientation(LinearLayout.VERTICAL);
        screen.addView(search);
        screen.addView(countryList);
        setContentView(screen);
    }
}

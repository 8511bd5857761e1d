/*
 * Shows an importer's name, address and country, prefilled from the intent's extras, and hands
 * them back as the activity's result when the save menu item is chosen. The country row is redrawn
 * by showCountry whenever importerInfo.country changes, both at start and after the country picker
 * answers. isComplete is the hook that decides whether saving may proceed: this class always
 * allows it, while the enforced subclass requires every detail. Whether this is the enforced
 * subclass is checked once in onCreate, which picks different ActionClickListener kinds for the
 * country row and the save button.
 */
package com.lanvedor.businessproduct.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.CountryInfo;
import app.core.ImporterInfo;
import com.lanvedor.w4y.R;

/**
 * A product's importer information: its save menu item and the importer's details (extras
 * "importer_name", "importer_address", "extra_country_code"). The country row opens the country
 * picker; saving returns the details to the product editor.
 */
public class ImporterInformationActivity extends ActivityBase2 {
    public MenuItem menuItem;
    public ImporterInfo importerInfo;
    public EditText nameField;
    public EditText addressField;
    public TextView countryView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.importer_information);
        nameField = findViewById(R.id.importer_name);
        addressField = findViewById(R.id.importer_address);
        countryView = findViewById(R.id.importer_country);
        nameField.setText(getIntent().getStringExtra("importer_name"));
        addressField.setText(getIntent().getStringExtra("importer_address"));
        importerInfo = new ImporterInfo();
        String code = getIntent().getStringExtra("extra_country_code");
        // A missing extra leaves the country null, so the row shows its placeholder and the
        // enforced subclass refuses to save.
        importerInfo.country = code == null ? null : new CountryInfo(code);
        // Checked with instanceof rather than an override, so the enforced screen gets kinds 9 and
        // 10 and this one gets 8 and 7.
        boolean enforced = this instanceof ImporterInformationEnforcedActivity;
        countryView.setOnClickListener(new ActionClickListener(this, enforced ? 9 : 8));
        findViewById(R.id.save_button).setOnClickListener(new ActionClickListener(this, enforced ? 10 : 7));
        // showCountry reads importerInfo.country, so it may only run after the line above has
        // created importerInfo.
        showCountry();
    }

    public void showCountry() {
        // A Locale with an empty language and the code as its region yields the country's name in
        // the device language: for code "FR" on an English device the row reads "France".
        countryView.setText(importerInfo.country == null ? getString(R.string.country_of_origin) : new java.util.Locale("", importerInfo.country.code).getDisplayCountry());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuItem = menu.add(0, R.id.menu_save, 0, R.string.save);
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /** Whether the details may be saved: here any of them may be left empty. */
    public boolean isComplete() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item or any other id, such as the home button, is left to the superclass.
        if (item == null || item.getItemId() != R.id.menu_save) {
            return super.onOptionsItemSelected(item);
        }
        // Only the enforced subclass can fail this check; the error is put on the name field even
        // when the address or the country is what is missing.
        if (!isComplete()) {
            nameField.setError(getString(R.string.importer_information_required));
            return true;
        }
        // Name and address are trimmed, and the country code extra is null when no country was
        // picked.
        setResult(RESULT_OK, new Intent().putExtra("importer_name", nameField.getText().toString().trim())
                .putExtra("importer_address", addressField.getText().toString().trim())
                .putExtra("extra_country_code", importerInfo.country == null ? null : importerInfo.country.code));
        finish();
        return true;
    }

    /** The country picker's answer (request 0) becomes the importer's country. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0 && resultCode == RESULT_OK) {
            // Replaces any earlier country with the picker's code and redraws the row; a cancelled
            // pick changes nothing.
            importerInfo.country = new CountryInfo(data.getStringExtra("extra_country_code"));
            showCountry();
        }
    }
}

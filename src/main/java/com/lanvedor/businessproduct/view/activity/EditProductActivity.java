/*
 * Edits a product in the own catalog, or creates one when the "product_id" extra is absent,
 * filling the fields from productStore's copy when it exists. The importer row opens one of two
 * importer screens, chosen by a flag, for a result that sets the importer fields and refreshes the
 * row. Save checks that the name is not empty and that the price is a plain decimal. It then sends
 * every field as one flat name-value array to productStore, and returns RESULT_OK with the saved
 * product's id, or shows a toast if the store returns null.
 */
package com.lanvedor.businessproduct.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.ActivityComponentProvider;
import app.core.ProductStore;
import app.core.ProtocolNode;
import com.lanvedor.w4y.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The product editor: its save menu item, which a button may click too. It adds a product to the
 * own catalog, or edits the one named by the "product_id" extra, on the server: a name and a price
 * of at least 0 are needed. The importer row opens the importer information.
 */
public class EditProductActivity extends ActivityBase2 {
    /**
     * The save item made in onCreateOptionsMenu.
     */
    public MenuItem menuItem;
    public ProductStore productStore;
    /**
     * Null when creating a product; it then also decides whether an "id" pair is sent on save.
     */
    public String productId;
    public EditText nameField;
    public EditText priceField;
    public EditText descriptionField;
    public EditText categoryField;
    public EditText variantsField;
    public android.widget.CheckBox outOfStockBox;
    public TextView importerView;
    /** The importer's name, address and country code, as the importer screen returned them. */
    public String importerName;
    public String importerAddress;
    public String countryCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_product);
        // The store comes from the activity component's injector, the same provider
        // BizProductActivity reads.
        productStore = (ProductStore) ActivityComponentProvider.getComponent(this).activityCImpl.injector.productStoreProvider.get();
        nameField = findViewById(R.id.product_name);
        priceField = findViewById(R.id.product_price);
        descriptionField = findViewById(R.id.product_description);
        categoryField = findViewById(R.id.product_category);
        variantsField = findViewById(R.id.product_variants);
        outOfStockBox = findViewById(R.id.product_out_of_stock);
        importerView = findViewById(R.id.importer_info);
        productId = getIntent().getStringExtra("product_id");
        // An id the store cannot find leaves every field empty, as for a new product.
        ProtocolNode product = productId == null ? null : productStore.loadProduct(productId);
        if (product != null) {
            nameField.setText(product.getAttribute("name"));
            priceField.setText(product.getAttribute("price"));
            descriptionField.setText(product.getAttribute("description"));
            categoryField.setText(product.getAttribute("category"));
            variantsField.setText(product.getAttribute("variants"));
            // Only the exact attribute value "true" checks the box; any other value or none leaves
            // it clear.
            outOfStockBox.setChecked("true".equals(product.getAttribute("out_of_stock")));
            importerName = product.getAttribute("importer_name");
            importerAddress = product.getAttribute("importer_address");
            countryCode = product.getAttribute("country");
        }
        // The save button runs ActionClickListener action 5 on this activity.
        findViewById(R.id.save_button).setOnClickListener(new ActionClickListener(this, 5));
        // AB flag 1192 chooses between ImporterInformationEnforcedActivity and
        // ImporterInformationActivity; both get the current importer values and the country code
        // and answer request 2.
        importerView.setOnClickListener(view -> startActivityForResult(new Intent(this, app.core.AppComponent.abProps(ActivityComponentProvider.getComponent(this).activityCImpl).isEnabled(1192) ? ImporterInformationEnforcedActivity.class : ImporterInformationActivity.class)
                .putExtra("importer_name", importerName).putExtra("importer_address", importerAddress).putExtra("extra_country_code", countryCode), 2));
        refresh();
    }

    /** Shows the product's fields again. */
    public void refresh() {
        // Without an importer name the row shows the generic importer-information label.
        importerView.setText(importerName == null ? getString(R.string.importer_information) : importerName);
        // invalidateOptionsMenu makes the menu be created again.
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menuItem = menu.add(0, R.id.menu_save, 0, R.string.save);
        // SHOW_AS_ACTION_ALWAYS keeps save in the app bar rather than in the overflow menu.
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    /** Save checks the name and the price and sends the product to the server. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // A null item goes to the superclass like any other item that is not save.
        if (item == null || item.getItemId() != R.id.menu_save) {
            return super.onOptionsItemSelected(item);
        }
        String name = nameField.getText().toString().trim();
        String price = priceField.getText().toString().trim();
        // Each failing check sets the error on its field and returns true, so the screen stays
        // open for correction.
        if (name.isEmpty()) {
            nameField.setError(getString(R.string.product_name_empty));
            return true;
        }
        // The price must be digits with an optional dot followed by digits: "12" and "12.50" pass,
        // while "-1", "12.", ".5" and "1,5" fail, so no negative price gets through.
        if (!price.matches("\\d+(\\.\\d+)?")) {
            priceField.setError(getString(R.string.product_price_invalid));
            return true;
        }
        // The list alternates names and values, so even indexes are names; the description is kept
        // untrimmed, and the importer values may be null when never set.
        List<String> fields = new ArrayList<>(Arrays.asList("name", name, "price", price, "description", descriptionField.getText().toString(), "category", categoryField.getText().toString().trim(),
                "variants", variantsField.getText().toString().trim(), "out_of_stock", String.valueOf(outOfStockBox.isChecked()),
                "importer_name", importerName, "importer_address", importerAddress, "country", countryCode));
        if (productId != null) {
            // The id pair goes last and only when editing, so a save without it creates a product.
            fields.addAll(Arrays.asList("id", productId));
        }
        ProtocolNode saved = productStore.saveProduct(fields.toArray(new String[0]));
        // A null answer leaves the screen open with what the user typed, so the save can be tried
        // again.
        if (saved == null) {
            Toast.makeText(this, R.string.product_save_error, Toast.LENGTH_SHORT).show();
            return true;
        }
        // The id is read from the saved node, so a product just created returns its new id too.
        setResult(RESULT_OK, new Intent().putExtra("current_viewing_product_id", saved.getAttribute("id")));
        finish();
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2 is handled; the returned extras replace all three importer values, even
        // when one of them comes back missing.
        if (requestCode == 2 && resultCode == RESULT_OK) {
            importerName = data.getStringExtra("importer_name");
            importerAddress = data.getStringExtra("importer_address");
            countryCode = data.getStringExtra("extra_country_code");
            refresh();
        }
    }
}

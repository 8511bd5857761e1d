package com.lanvedor.businessproduct.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import app.core.ActionClickListener;
import app.core.ActivityBase2;
import app.core.ActivityComponentProvider;
import app.core.AdSection;
import app.core.AvailabilityStateLambda;
import app.core.DisplayItem;
import app.core.VariantInfo;
import app.core.BizActionRunner;
import app.core.ProductAnalytics;
import app.core.ProductStore;
import app.core.ProtocolNode;
import com.lanvedor.biz.catalog.view.variants.TextVariantsBottomSheet;
import com.lanvedor.biz.catalog.view.variants.VariantsCarouselFragment;
import com.lanvedor.w4y.R;

/**
 * A product's screen: the product's section, the runner of its actions and its event log. It shows
 * the product named by the "product_id" extra as the server keeps it; its menu opens the editor,
 * and the advertise button runs the product's ad action. Its availability shows, and its variants
 * in a row and, from the variants button, in a sheet.
 */
public class BizProductActivity extends ActivityBase2 {
    public ProductAnalytics analytics = new ProductAnalytics();
    public BizActionRunner actionRunner = new BizActionRunner();
    public AdSection section;
    public String productId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.biz_product);
        productId = getIntent().getStringExtra("product_id");
        findViewById(R.id.advertise_button).setOnClickListener(new ActionClickListener(this, 4));
        showProduct();
    }

    /** Reads the product from the server and shows it; the ad section names it. */
    public void showProduct() {
        ProductStore productStore = (ProductStore) ActivityComponentProvider.getComponent(this).activityCImpl.injector.productStoreProvider.get();
        ProtocolNode product = productId == null ? null : productStore.loadProduct(productId);
        if (product == null) {
            return;
        }
        section = new AdSection();
        section.productId = productId;
        section.productName = product.getAttribute("name");
        setTitle(section.productName);
        ((TextView) findViewById(R.id.product_name)).setText(section.productName);
        ((TextView) findViewById(R.id.product_price)).setText(product.getAttribute("price"));
        ((TextView) findViewById(R.id.product_description)).setText(product.getAttribute("description"));
        boolean available = !"true".equals(product.getAttribute("out_of_stock"));
        new AvailabilityStateLambda(new DisplayItem(getString(available ? R.string.product_in_stock : R.string.product_out_of_stock)), available)
                .invoke(findViewById(R.id.product_availability));
        String variants = product.getAttribute("variants");
        findViewById(R.id.variants_button).setVisibility(VariantInfo.parse(variants).isEmpty() ? View.GONE : View.VISIBLE);
        findViewById(R.id.variants_button).setOnClickListener(view -> {
            TextVariantsBottomSheet sheet = new TextVariantsBottomSheet();
            sheet.setArguments(variantsArguments(variants));
            sheet.show(getSupportFragmentManager(), "text_variants");
        });
        if (!VariantInfo.parse(variants).isEmpty()) {
            VariantsCarouselFragment carousel = new VariantsCarouselFragment();
            carousel.setArguments(variantsArguments(variants));
            getSupportFragmentManager().beginTransaction().replace(R.id.variants_carousel_container, carousel).commitNow();
        }
    }

    private static Bundle variantsArguments(String variants) {
        Bundle arguments = new Bundle();
        arguments.putString("variants", variants);
        return arguments;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(0, R.id.menu_edit, 0, R.string.menu_edit);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.menu_edit) {
            return super.onOptionsItemSelected(item);
        }
        startActivityForResult(new Intent(this, EditProductActivity.class).putExtra("product_id", productId), 1);
        return true;
    }

    /** An edit saved in the editor shows here, and the catalog list learns which product was open. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            showProduct();
            setResult(RESULT_OK, new Intent().putExtra("current_viewing_product_id", productId));
        }
    }
}

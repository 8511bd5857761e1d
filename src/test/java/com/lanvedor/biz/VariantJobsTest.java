/*
 * Builds one product and checks how its page shows variants and availability. An account number
 * and a server data folder are written to shared preferences, and a BusinessAddressStore
 * connection creates a catalog and one out-of-stock product with two variant groups. The product
 * page is opened with the id from the reply. The test then reads the availability label, taps
 * sizes in the variants carousel fragment, opens the text variants bottom sheet and taps a row in
 * it, asserting the selection after each tap.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.core.BusinessAddressStore;
import app.core.CatalogRequests;
import app.core.ProtocolNode;

import com.lanvedor.biz.catalog.view.AvailabilityStateTextView;
import com.lanvedor.biz.catalog.view.variants.TextVariantsBottomSheet;
import com.lanvedor.biz.catalog.view.variants.VariantsCarouselFragment;
import com.lanvedor.businessproduct.view.activity.BizProductActivity;
import com.lanvedor.w4y.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.robolectric.Shadows.shadowOf;

/** J24: a product's variants in its row and sheet, and its availability. */
@RunWith(RobolectricTestRunner.class)
public class VariantJobsTest {
    @Test
    public void variantsAreHighlightedWhenTappedAndAvailabilityShows() {
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("account", Context.MODE_PRIVATE).edit().putString("phone_number", "15550008").apply();
        context.getSharedPreferences("server", Context.MODE_PRIVATE).edit()
                .putString("data_dir", new File(context.getFilesDir(), "server-test").getPath()).apply();
        BusinessAddressStore connection = new BusinessAddressStore(context);
        // The catalog is created first and the product is added to it next; only the second reply
        // is read.
        connection.exchange(CatalogRequests.iq(connection, "product_catalog_create", "set"));
        // Size is given three options and Colour two, and the carousel below is expected to show
        // three size children. The first product node in the reply carries the id passed to the
        // page.
        ProtocolNode saved = connection.exchange(CatalogRequests.iq(connection, "products", "set",
                new String[]{"name", "Shirt", "price", "9", "variants", "Size:S|M|L;Colour:Red|Blue", "out_of_stock", "true"})).getChild("products").children[0];

        BizProductActivity product = Robolectric.buildActivity(BizProductActivity.class,
                new Intent(context, BizProductActivity.class).putExtra("product_id", saved.getAttribute("id"))).setup().get();
        AvailabilityStateTextView availability = product.findViewById(R.id.product_availability);
        // With out_of_stock set to true, the label shows the out-of-stock string and the view's
        // available flag is false.
        assertEquals(context.getString(R.string.product_out_of_stock), availability.getText().toString());
        assertFalse(availability.available);

        VariantsCarouselFragment carousel = (VariantsCarouselFragment) product.getSupportFragmentManager().findFragmentById(R.id.variants_carousel_container);
        ViewGroup sizes = carousel.variantsCarousel.carousel;
        assertEquals(3, sizes.getChildCount());
        // Tapping the last size selects it, and its tag holds its position, 2.
        sizes.getChildAt(2).performClick();
        assertTrue(sizes.getChildAt(2).isSelected());
        assertEquals(2, sizes.getChildAt(2).getTag());
        // Tapping another size clears the earlier one, so the carousel keeps only one selection.
        sizes.getChildAt(0).performClick();
        assertFalse(sizes.getChildAt(2).isSelected());

        product.findViewById(R.id.variants_button).performClick();
        // The sheet's fragment transaction runs only when the main looper is drained, so the
        // lookup by tag comes after it.
        shadowOf(Looper.getMainLooper()).idle();
        TextVariantsBottomSheet sheet = (TextVariantsBottomSheet) product.getSupportFragmentManager().findFragmentByTag("text_variants");
        ViewGroup rows = sheet.variantsCarousel.carousel;
        // The sheet's first row is the group heading, not an option.
        assertEquals("Size", ((TextView) rows.getChildAt(0)).getText().toString());
        // The last row is taken to be Colour's final option, Blue. In the sheet a second tap on
        // the same row clears its selection.
        View blue = rows.getChildAt(rows.getChildCount() - 1);
        blue.performClick();
        assertTrue(blue.isSelected());
        blue.performClick();
        assertFalse(blue.isSelected());
    }
}

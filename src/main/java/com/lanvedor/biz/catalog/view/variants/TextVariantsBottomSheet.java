/*
 * Builds a vertical list from the "variants" argument as parsed by VariantInfo. Each kind
 * contributes a heading row followed by one tappable row per value. Taps are handed to
 * VariantsBottomSheetLambda together with this sheet.
 */
package com.lanvedor.biz.catalog.view.variants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.core.VariantInfo;
import app.core.VariantInfoGetter;
import app.core.VariantsBottomSheetLambda;
import app.core.VariantsCarouselHelper;

import java.util.List;

/**
 * A product's variants as text (argument "variants", in the product's form): under each kind's
 * name its values, of which a tap selects one.
 */
public class TextVariantsBottomSheet extends BottomSheetDialogFragment {
    public VariantsCarouselHelper variantsCarousel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout rows = new LinearLayout(inflater.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        // The helper is built over the same layout that the rows are added to below.
        variantsCarousel = new VariantsCarouselHelper(rows);
        List<VariantInfo> variants = VariantInfo.parse(requireArguments().getString("variants"));
        for (VariantInfo variant : variants) {
            TextView kind = new TextView(inflater.getContext());
            kind.setText((String) VariantInfoGetter.INSTANCE.get(variant));
            rows.addView(kind);
            for (String value : variant.values) {
                TextView option = new TextView(inflater.getContext());
                option.setText(value);
                option.setPadding(32, 16, 32, 16);
                // The lambda gets true when the tapped value is not yet selected and false when it
                // already is.
                option.setOnClickListener(view -> new VariantsBottomSheetLambda(view, this).invoke(!view.isSelected()));
                rows.addView(option);
            }
        }
        return rows;
    }
}

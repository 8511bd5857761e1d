/*
 * Lays out the values of the first parsed variant kind as a horizontal row of chips. Each tap is
 * handed to VariantsCarouselLambda together with this fragment and the chip's position.
 */
package com.lanvedor.biz.catalog.view.variants;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.VariantInfo;
import app.core.VariantsCarouselHelper;
import app.core.VariantsCarouselLambda;

import java.util.List;

/**
 * The values of a product's first kind of variant in a row (argument "variants", in the
 * product's form); a tap highlights the value at its position.
 */
public class VariantsCarouselFragment extends Fragment {
    public VariantsCarouselHelper variantsCarousel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout row = new LinearLayout(inflater.getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        variantsCarousel = new VariantsCarouselHelper(row);
        List<VariantInfo> variants = VariantInfo.parse(requireArguments().getString("variants"));
        // With no variants parsed, the row is returned empty.
        if (!variants.isEmpty()) {
            List<String> values = variants.get(0).values;
            for (int i = 0; i < values.size(); i++) {
                TextView chip = new TextView(inflater.getContext());
                chip.setText(values.get(i));
                chip.setPadding(24, 16, 24, 16);
                // The lambda needs an effectively final copy of the loop index.
                int position = i;
                // An already selected chip passes null. Otherwise its index is passed, e.g. 2 for
                // the third chip.
                chip.setOnClickListener(view -> new VariantsCarouselLambda(view, this).invoke(view.isSelected() ? null : position));
                row.addView(chip);
            }
        }
        return row;
    }
}

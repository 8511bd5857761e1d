package app.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One kind of variant of a product, such as its sizes: the kind's name and its values. A product
 * keeps its variants as "Kind:value|value;Kind:value".
 */
public class VariantInfo {
    public final String variantInfoTypeString;
    public final List<String> values;

    public VariantInfo(String variantInfoTypeString, List<String> values) {
        this.variantInfoTypeString = variantInfoTypeString;
        this.values = values;
    }

    /** The variants written in the product's form; none for null or empty text. */
    public static List<VariantInfo> parse(String text) {
        List<VariantInfo> variants = new ArrayList<>();
        if (text == null || text.trim().isEmpty()) {
            return variants;
        }
        for (String kind : text.split(";")) {
            String[] parts = kind.split(":", 2);
            if (parts.length == 2 && !parts[0].trim().isEmpty()) {
                variants.add(new VariantInfo(parts[0].trim(), new ArrayList<>(Arrays.asList(parts[1].trim().split("\\|")))));
            }
        }
        return variants;
    }
}

/*
 * Writes boxed Double or Float values, quoted toString text, primitive arrays or plain strings as
 * JSON, with the form chosen by an integer kind fixed at construction. Each array kind writes
 * brackets and threads a flag through NodeUtils.appendSeparator to handle separators.
 */
package app.core;

import java.io.IOException;

public class NumberAndArrayJsonWriter implements JsonWriter {
    public final int kind;
    public Object options;

    /**
     * Kinds 0 to 8 pick a specific format; any other kind writes obj as a String.
     */
    public NumberAndArrayJsonWriter(NumberWriterOptions numberWriterOptions, int i) {
        this.kind = i;
        this.options = numberWriterOptions;
    }

    @Override
    public void write(Appendable appendable, Object obj, JsonWriterConfig jsonWriterConfig) throws IOException {
        String string;
        boolean z = false;
        switch (this.kind) {
            case 0:
                // Positive or negative infinity is written as null; other values use
                // Double.toString, e.g. 1.5 gives 1.5.
                Double d = (Double) obj;
                if (d.isInfinite()) {
                    string = "null";
                } else {
                    string = d.toString();
                }
                appendable.append(string);
                break;
            case 1:
                // Writes obj.toString() inside quotes, escaped by the config escaper; a null
                // string gives just the two quotes.
                appendable.append('\"');
                String string2 = obj.toString();
                if (string2 != null) {
                    jsonWriterConfig.escaper.escape(appendable, string2);
                }
                appendable.append('\"');
                break;
            case 2:
                // Same rule as case 0, for Float.
                Float f = (Float) obj;
                if (f.isInfinite()) {
                    string = "null";
                } else {
                    string = f.toString();
                }
                appendable.append(string);
                break;
            case 3:
                int[] iArr = (int[]) obj;
                appendable.append('[');
                // z starts false for each call and is replaced by appendSeparator's return on
                // every element, which decides when a separator is written; an empty array gives
                // [].
                for (int i : iArr) {
                    z = NodeUtils.appendSeparator(appendable, z);
                    appendable.append(Integer.toString(i));
                }
                appendable.append(']');
                break;
            case 4:
                short[] sArr = (short[]) obj;
                appendable.append('[');
                for (short s : sArr) {
                    z = NodeUtils.appendSeparator(appendable, z);
                    appendable.append(Short.toString(s));
                }
                appendable.append(']');
                break;
            case 5:
                long[] jArr = (long[]) obj;
                appendable.append('[');
                for (long j : jArr) {
                    z = NodeUtils.appendSeparator(appendable, z);
                    appendable.append(Long.toString(j));
                }
                appendable.append(']');
                break;
            case 6:
                float[] fArr = (float[]) obj;
                appendable.append('[');
                for (float f2 : fArr) {
                    z = NodeUtils.appendSeparator(appendable, z);
                    // Each element is written with Float.toString, e.g. 2.0f becomes 2.0.
                    appendable.append(Float.toString(f2));
                }
                appendable.append(']');
                break;
            case 7:
                double[] dArr = (double[]) obj;
                appendable.append('[');
                for (double d2 : dArr) {
                    z = NodeUtils.appendSeparator(appendable, z);
                    appendable.append(Double.toString(d2));
                }
                appendable.append(']');
                break;
            case 8:
                boolean[] zArr = (boolean[]) obj;
                appendable.append('[');
                for (boolean z2 : zArr) {
                    z = NodeUtils.appendSeparator(appendable, z);
                    appendable.append(Boolean.toString(z2));
                }
                appendable.append(']');
                break;
            default:
                // obj is cast to String, so a value of any other type throws ClassCastException.
                jsonWriterConfig.writeString(appendable, (String) obj);
                break;
        }
    }
}

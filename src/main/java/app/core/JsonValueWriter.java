/*
 * Writes one value as JSON text to an Appendable, with the value's form chosen by an integer kind
 * set at construction. Kinds 0 and 1 let the value write itself, kinds 2 and 3 ask it for a ready
 * string, 4 writes an Iterable as an array, 5 writes an enum by name, 6 writes a Map as an object,
 * and any other kind appends toString(). Nested values go back through JsonWriters.writeValue with
 * the same config.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public class JsonValueWriter implements JsonWriter {
    /**
     * Selects the format in write and never changes after construction.
     */
    public final int kind;

    public JsonValueWriter(int i) {
        this.kind = i;
    }

    @Override
    public void write(Appendable appendable, Object obj, JsonWriterConfig jsonWriterConfig) throws IOException {
        String string;
        // Kinds 0, 1, 4, 5 and 6 return after writing; kinds 2, 3 and the toString fallback reach
        // the single append at the end.
        int i = this.kind;
        if (i == 0) {
            ((JsonSerializable) obj).toJson(appendable);
            return;
        }
        if (i == 1) {
            ((JsonStreamable) obj).writeJson(appendable, jsonWriterConfig);
            return;
        }
        if (i == 2) {
            string = ((JsonValueProvider) obj).toJsonString(jsonWriterConfig);
        } else {
            if (i != 3) {
                if (i != 4) {
                    if (i != 5) {
                        if (i != 6) {
                            // Fallback for any kind above 6 or below 0, e.g. kind 7 appends
                            // obj.toString() unquoted.
                            string = obj.toString();
                        } else {
                            Map map = (Map) obj;
                            appendable.append('{');
                            Iterator itEntryIterator = Strings.entryIterator(map);
                            // z marks the first written entry so commas go only between entries; a
                            // skipped null value leaves it unchanged, e.g. entries a=1, b=null,
                            // c=2 with skipNulls give a and c separated by one comma.
                            boolean z = true;
                            while (itEntryIterator.hasNext()) {
                                Map.Entry entryNextEntry = CollectionUtils.nextEntry(itEntryIterator);
                                Object value = entryNextEntry.getValue();
                                if (value != null || !jsonWriterConfig.skipNulls) {
                                    if (z) {
                                        z = false;
                                    } else {
                                        appendable.append(',');
                                    }
                                    // A null key becomes the bare word null without quotes; other
                                    // keys use toString() and are quoted and escaped only when
                                    // keyQuoter says they need it.
                                    String string2 = entryNextEntry.getKey() == null ? null : entryNextEntry.getKey().toString();
                                    if (string2 == null) {
                                        string2 = "null";
                                        appendable.append(string2);
                                    } else if (jsonWriterConfig.keyQuoter.needsQuotes(string2)) {
                                        appendable.append('\"');
                                        jsonWriterConfig.escaper.escape(appendable, string2);
                                        appendable.append('\"');
                                    } else {
                                        appendable.append(string2);
                                    }
                                    appendable.append(':');
                                    // String values use the config's string writer directly;
                                    // anything else, null included, goes to
                                    // JsonWriters.writeValue.
                                    if (value instanceof String) {
                                        jsonWriterConfig.writeString(appendable, (String) value);
                                    } else {
                                        JsonWriters.writeValue(appendable, value, jsonWriterConfig);
                                    }
                                }
                            }
                            appendable.append('}');
                            return;
                        }
                    } else {
                        // Enums are written as JSON strings of name(), not toString().
                        jsonWriterConfig.writeString(appendable, ((Enum) obj).name());
                        return;
                    }
                } else {
                    appendable.append('[');
                    boolean z2 = true;
                    for (Object obj2 : (Iterable) obj) {
                        if (z2) {
                            z2 = false;
                        } else {
                            appendable.append(',');
                        }
                        // Null elements are written as a literal null instead of being passed to
                        // writeValue; an empty Iterable gives [].
                        if (obj2 == null) {
                            appendable.append("null");
                        } else {
                            JsonWriters.writeValue(appendable, obj2, jsonWriterConfig);
                        }
                    }
                    appendable.append(']');
                    return;
                }
            } else {
                string = ((JsonNumberProvider) obj).toJsonValue();
            }
        }
        appendable.append(string);
    }
}

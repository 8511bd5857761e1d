/*
 * Checks IndexComparator's mode 2 sort, the exact JSON text that JsonValueWriter and
 * NumberAndArrayJsonWriter write under the default and null-skipping configs, and the bounds of
 * NumberParser's int and long parsing.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** J104: a comparator mode and the JSON writers give the order and text their code defines. */
public class ComparatorAndJsonWriterTest {

    @Test
    public void numberModeSortsAscendingWithNullsLast() {
        List<Object> values = new ArrayList<>(Arrays.asList(3, null, 1.5, 1));
        // Mode 2 orders Integer and Double by numeric value, so 1 < 1.5 < 3, and puts the null
        // last.
        IndexComparator.sort(values, 2);
        assertEquals(Arrays.asList(1, 1.5, 3, null), values);
    }

    @Test
    public void mapWriterWritesQuotedKeysEscapedStringsAndNestedValues() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("name", "a\"b");
        map.put("count", 2);
        map.put("tags", Arrays.asList("x", null));
        map.put("ratio", Double.POSITIVE_INFINITY);
        StringBuilder json = new StringBuilder();
        // The inner quote of a"b is escaped with a backslash, the list's null is written as null,
        // and positive infinity, which JSON cannot hold, also becomes null. LinkedHashMap keeps
        // the keys in insertion order.
        new JsonValueWriter(6).write(json, map, JsonWriterConfig.DEFAULT);
        assertEquals("{\"name\":\"a\\\"b\",\"count\":2,\"tags\":[\"x\",null],\"ratio\":null}", json.toString());
    }

    @Test
    public void arrayWriterWritesIntArraysWithCommasAndEmptyArrayAsBrackets() throws Exception {
        NumberAndArrayJsonWriter writer = new NumberAndArrayJsonWriter(NumberWriterOptions.DEFAULT, 3);
        StringBuilder json = new StringBuilder();
        writer.write(json, new int[] {1, -2, 3}, JsonWriterConfig.DEFAULT);
        // The second write appends straight after the first with no separator, so the output reads
        // [1,-2,3][].
        writer.write(json, new int[0], JsonWriterConfig.DEFAULT);
        assertEquals("[1,-2,3][]", json.toString());
    }

    @Test
    public void skipNullsDropsTheWholeEntryWithoutStrayComma() throws Exception {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("a", null);
        map.put("b", 1);
        map.put("c", null);
        // The true flag drops entries whose value is null. With a and c gone, no leading or
        // trailing comma may remain.
        JsonWriterConfig skipNulls = new JsonWriterConfig(true, JsonKeyQuoter.ALWAYS, JsonEscaper.STANDARD);
        StringBuilder json = new StringBuilder();
        new JsonValueWriter(6).write(json, map, skipNulls);
        assertEquals("{\"b\":1}", json.toString());
    }

    @Test
    public void numberParserGivesNullOnOverflowAndBadInputButParsesMinValue() {
        // The text of Integer.MIN_VALUE has no positive int counterpart, yet it must still parse.
        // One past MAX_VALUE, a trailing letter or a bare minus sign each give null.
        assertEquals(Integer.valueOf(Integer.MIN_VALUE), NumberParser.parseInt("-2147483648"));
        assertNull(NumberParser.parseInt("2147483648"));
        assertNull(NumberParser.parseInt("12a"));
        assertNull(NumberParser.parseInt("-"));
        assertEquals(Long.valueOf(Long.MIN_VALUE), NumberParser.parseLong("-9223372036854775808"));
        assertNull(NumberParser.parseLong("9223372036854775808"));
    }
}

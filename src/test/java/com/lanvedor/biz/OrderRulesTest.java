/*
 * Checks order rules through view models, with no screens involved: totals summed from priced
 * items and charge lines, price strings checked against a currency's decimals, item saving that
 * reports a bad field as a number, submission refused without items, and selectable items arranged
 * into sections. Each test builds its objects directly and reads results from the view models'
 * fields and observable values.
 */
package com.lanvedor.biz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.core.AddCustomItemViewModel;
import app.core.CreateOrderViewModel;
import app.core.CurrencyCode;
import app.core.CustomItemParcel;
import app.core.OrderCharge;
import app.core.QuantityValidator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;
import java.util.List;

/** The rules orders are made by: totals with charges, prices a currency can have, item quantities. */
@RunWith(RobolectricTestRunner.class)
public class OrderRulesTest {
    @Test
    public void theTotalCountsEachItemTimesItsQuantityAddsShippingAndTaxAndTakesOffADiscount() {
        // Worked total: the mug gives 4.50 × 2 = 9.00 and the unpriced card adds nothing; charges
        // 3 and 0.90 are added and 2 taken off, so 9.00 + 3 + 0.90 − 2 = 10.90.
        CreateOrderViewModel order = new CreateOrderViewModel();
        order.setCurrency("USD");
        order.setItems(List.of(new CustomItemParcel("Mug", new BigDecimal("4.50"), 2), new CustomItemParcel("Card", null, 1),
                new OrderCharge(1, new BigDecimal("3")), new OrderCharge(2, new BigDecimal("0.90")), new OrderCharge(3, new BigDecimal("2"))));
        // BigDecimal.equals also compares scale, so the total has to come back as 10.90 with two
        // decimals, not 10.9.
        assertEquals(new BigDecimal("10.90"), order.total());
    }

    @Test
    public void aPriceMayHaveNoMoreDecimalsThanItsCurrencyAndIsNeverNegative() {
        // USD allows two decimals, so 4.505 fails; JPY allows none, so 1.5 fails.
        assertTrue(QuantityValidator.check(new CurrencyCode("USD"), null, "4.50"));
        assertFalse(QuantityValidator.check(new CurrencyCode("USD"), null, "4.505"));
        assertFalse(QuantityValidator.check(new CurrencyCode("JPY"), null, "1.5"));
        assertFalse(QuantityValidator.check(new CurrencyCode("USD"), null, "-1"));
        assertFalse(QuantityValidator.check(new CurrencyCode("USD"), null, "four"));
    }

    @Test
    public void anItemIsSavedOnlyWithATitleAValidPriceAndAQuantityFrom1To99() {
        AddCustomItemViewModel item = new AddCustomItemViewModel();
        item.currency = new CurrencyCode("USD");
        // Quantity 100 is one past the allowed range and the test expects field code 4; the next
        // save keeps a valid quantity but gives a three-decimal price and expects code 3.
        item.save("Mug", "4.50", "100");
        assertEquals(4, item.invalidField.getValue());
        item.save("Mug", "4.501", "2");
        assertEquals(3, item.invalidField.getValue());
        // Empty price and quantity still save, and the saved quantity defaults to 1.
        item.save("Mug", "", "");
        assertEquals(1, ((CustomItemParcel) item.saveResult.getValue()).quantity);
    }

    @Test
    public void anOrderWithoutABuyerOrAnItemIsNotSent() {
        CreateOrderViewModel order = new CreateOrderViewModel();
        order.setCurrency("USD");
        // A buyer is set but no items are added, and the draft is expected to read 1.
        order.buyer = "15550008";
        order.submit(null, null, null, null, 35);
        assertEquals(1, order.orderDraft.getValue());
    }

    @Test
    public void theFlatSectionListsTheChosenItemsOfAllGroupsFirstAndEachGroupIsASectionTitledByItsLastItem() {
        app.core.ItemSource source = new app.core.ItemSource();
        // Only b is chosen; the open group holds a and b, the fixed group holds c.
        java.util.Set<Object> chosen = java.util.Set.of("b");
        app.core.ItemGroup open = new app.core.ItemGroup();
        app.core.FixedItemGroup fixed = new app.core.FixedItemGroup(true);
        open.items.add(item("a", chosen));
        open.items.add(item("b", chosen));
        fixed.items.add(item("c", chosen));
        source.groups.add(open);
        source.groups.add(fixed);
        app.core.MessageStore store = new app.core.MessageStore();
        app.core.UserJid2 group = new app.core.UserJid2("120363", "g.us");
        // With role 3 stored for this group, the state is expected to report the user as admin.
        store.groupRoles.put(group, 3);
        app.core.PaymentSectionsState state = new app.core.PaymentSectionsState(new app.core.SelectionSource(), source, store, group, null, null, true);

        assertEquals(List.of("b", "c", "a"), titles(state.allItemGroup.items));
        List<app.core.SectionModel> sections = (List<app.core.SectionModel>) state.groups.getValue();
        // Each group becomes one section titled by its last item, b for the open group and c for
        // the fixed one, numbered from 1.
        assertEquals(List.of("b", "c"), List.of(sections.get(0).title, sections.get(1).title));
        assertEquals(List.of(1, 2), List.of(sections.get(0).index, sections.get(1).index));
        assertTrue(state.isGroupAdmin);
    }

    private static app.core.SelectableItem item(String key, java.util.Set<Object> chosen) {
        // The same chosen set is attached to every item as its selection; the sections test
        // expects each item's title to read back as its key.
        app.core.SelectableItem item = new app.core.SelectableItem(null, null, null, null, key, null, 0, false, false);
        item.key = key;
        item.selection = chosen;
        return item;
    }

    /**
     * Each entry of the raw list is cast to SelectableItem, so any other element type throws
     * ClassCastException.
     */
    private static List<String> titles(List items) {
        List<String> titles = new java.util.ArrayList<>();
        for (Object item : items) {
            titles.add(((app.core.SelectableItem) item).title);
        }
        return titles;
    }
}

package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.lanvedor.w4y.R;

import java.util.Map;

import org.junit.Test;

/** J101: the icon table maps a plain drawable to its design-system alternative. */
public class IconMapProviderTest {
    private final Map icons = (Map) IconMapProvider.INSTANCE.invoke();

    @Test
    public void plainIconMapsToItsAlternative() {
        assertEquals(R.drawable.ic_back_wds, icons.get(R.drawable.ic_back));
        // filled through putAt, whose arguments come in the other order
        assertEquals(R.drawable.ic_payment_card_wds, icons.get(R.drawable.ic_payment_card));
        // the second table is merged into the first
        assertEquals(R.drawable.ic_business_directory_nux_wds, icons.get(R.drawable.ic_business_directory_nux));
    }

    @Test
    public void alternativeIconIsNotAKey() {
        assertFalse(icons.containsKey(R.drawable.ic_back_wds));
        // 1020 pairs, four of them repeating an earlier pair
        assertEquals(1016, icons.size());
    }
}

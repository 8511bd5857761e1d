/*
 * Maps each StatusColor's statusColor to the color int that ContextCompat.getColor resolves for it
 * with the holder's context. First it collects every enum value's statusColor into a list. Then it
 * walks that list to fill a LinkedHashMap, so the map is filled in StatusColor.values()
 * declaration order.
 */
package app.core;

import android.content.Context;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.core.content.ContextCompat;
import X._9Dv;
import X._9rJ;

public final class StatusColorMapProvider extends _9Dv implements _9rJ {
    public final /* synthetic */ StatusPaintHolder paintHolder;

    public StatusColorMapProvider(StatusPaintHolder paintHolder) {
        super(0);
        this.paintHolder = paintHolder;
    }

    @Override
    public Object invoke() {
        StatusPaintHolder paintHolder = this.paintHolder;
        StatusColor[] colors = StatusColor.values();
        int length = colors.length;
        // The list is presized to the number of enum values. An enum with no values gives an empty
        // list and therefore an empty map.
        AbstractCollection list = ArrayFactory.createList(length);
        int i = 0;
        for (; i < length; i++) {
            StatusColor color = colors[i];
            Integer statusColor = color.statusColor;
            CollectionUtils.add(list, statusColor);
        }
        Iterator iterator = list.iterator();
        // The map's initial capacity comes from ListFactory.getCapacity for the list and is set
        // before any entry is added.
        int mapCapacity = ListFactory.getCapacity(list);
        Map destination = new LinkedHashMap(mapCapacity);
        while (iterator.hasNext()) {
            Object element = iterator.next();
            // The element is turned back from Object into an Integer for the lookup. The original
            // element, not the converted copy, is what is passed to putEntry with the resolved
            // color.
            Integer colorInt = CollectionUtils.getInt(element);
            Context context = paintHolder.context;
            // Each statusColor is passed with the holder's context to ContextCompat.getColor. The int it returns
            // is stored boxed in the map.
            int resolvedColor = ContextCompat.getColor(context, colorInt);
            Integer colorInt2 = Integer.valueOf(resolvedColor);
            Clock.putEntry(element, destination, colorInt2);
        }
        return destination;
    }
}

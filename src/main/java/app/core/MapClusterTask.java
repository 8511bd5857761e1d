/*
 * Runs one of two background jobs chosen by kind. A non-zero kind, under a class-wide lock,
 * attaches a pending request to the first queued view state, sends it when it has items and
 * refreshes the store. Kind 0 filters a snapshot's samples by count and distance, buckets them by
 * distance cells, then lays each cell's samples onto a square grid over a bounding box around a
 * centre point. The result is dispatched to the pipeline as a task with the current time.
 */
package app.core;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MapClusterTask implements Job {
    /**
     * Decides both the branch taken in run and how target and source are cast.
     */
    public final int kind;
    public Object target, source;

    public MapClusterTask(Object source, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.source = source;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            MessageStore messageStore = (MessageStore) target;
            PendingRequest pendingRequest = (PendingRequest) source;
            // Locking on the MessageStore class, rather than on an instance, serializes this
            // update with any other code that locks on that class.
            synchronized (MessageStore.class) {
                ViewState viewState = (ViewState) ArrayListFactory.getOrNull(messageStore.pending, 0);
                if (viewState != null) {
                    viewState.state = 1;
                    viewState.request = pendingRequest;
                    // The view state is marked and given the request even when the request is
                    // empty; only sending depends on items being present.
                    if (!pendingRequest.items.isEmpty()) {
                        messageStore.send(0);
                    }
                }
                // Refresh runs whether or not a view state was found.
                messageStore.refresh();
            }

        } else {
            ChatController controller = (ChatController) target;
            PendingRequest pendingRequest = (PendingRequest) source;
            Snapshot snapshot = pendingRequest.snapshot;
            Pipeline pipeline = controller.pipeline;

            Range range = controller.rangeSource.get();
            Checks.checkNotNull(range);

            String key = pendingRequest.key;
            Bounds b = snapshot.bounds;
            Checks.checkNotNull(b);

            List samples = snapshot.samples;
            ProgressListener listener = new ProgressListener(snapshot, controller);
            NullCheckHelper.validate(range, b);


            Number n = range.lower;
            Checks.checkNotNull(n);
            Assertions.assertValid(n);

            double val = n.doubleValue();
            Number num = range.upper;
            Checks.checkNotNull(num);
            Assertions.assertValid(num);

            // The centre point takes its latitude from range.lower and its longitude from
            // range.upper.
            GeoPoint of = GeoPoint.of(val, num.doubleValue());
            AbstractCollection collection = ArrayListFactory.create();



            Iterator iterator = samples.iterator();
            int count = 0;
            while (iterator.hasNext()) {

                Object sample = iterator.next();
                int index = count++;
                // The running index goes negative only after int overflow, which is turned into an
                // exception instead of a silent wrap.
                if (index < 0) {
                    throw CurrencyDefaultHelper.overflow();
                }

                Sample sa1 = (Sample)sample;
                // Keeps a sample only if its position is below maxCount and its distance is within
                // the radius. For example, maxCount 3, radius 100 and distances 10, 500, 20, 30
                // keep the samples at positions 0 and 2.
                if (index < b.maxCount && sa1.distance <= b.radius) {
                    collection.add(sample);
                }

            }

            Iterator iterator1 = collection.iterator();
            while (iterator1.hasNext()) {

                Sample sa = (Sample)iterator1.next();
                // Each kept sample's value is reset from its raw value before being bucketed.
                sa.value = sa.rawValue;

            }

            // The snapshot's sample list is emptied in place; from here on the kept samples exist
            // only in collection and the buckets built from it.
            samples.clear();
            AbstractCollection s = b.cells;

            AbstractMap map = EntryCollections.newMap();
            Iterator iterator2 = s.iterator();
            while (iterator2.hasNext()) {
                // Every cell gets an empty bucket up front, so cells with no samples still appear
                // in later maps.
                map.put(iterator2.next(), ArrayListFactory.create());
            }

            Iterator clusters = collection.iterator();
            while (clusters.hasNext()) {
                Sample sample = (Sample)clusters.next();

                Iterator cells = s.iterator();
                int id = 0;
                while (cells.hasNext()) {
                    Object element = cells.next();
                    int index = id++;

                    if (index < 0) {
                        throw CurrencyDefaultHelper.overflow();
                    }
                    Cell cell = (Cell) element;
                    Assertions.assertArg(sample, 0);
                    // Cells are half-open distance ranges [min, max). If ranges overlap, a sample
                    // lands in several buckets and its z keeps the index of the last matching
                    // cell.
                    if (sample.distance >= cell.min && sample.distance < cell.max) {
                        sample.z = index;

                        List bucket = (List)map.get(cell);
                        if (bucket != null) {
                            bucket.add(sample);
                        }
                    }
                }

            }

            // The copy starts with the cells themselves, and each cell's flattened bucket is
            // appended after them in cell order.
            ArrayList copy = ArrayLists.copyOf(s);
            Iterator rechecked = s.iterator();
            while (rechecked.hasNext()) {
                ArrayListFactory.addAll(copy, NodeUtils.flatten((List) map.get(rechecked.next())));
            }

            GeoOffset projection = GeoOffset.INSTANCE;
            double radius = b.radius;
            // The box corners are the centre shifted by minus and plus the radius. Latitude is
            // converted using about 111132 metres per degree and longitude by the projection
            // offset. The low corner is (d, d2) and the top corner is (d3, d4).
            double a = radius * -1;
            // 111132 is roughly the number of metres per degree of latitude
            double n2 = of.lat + (a / 111132.0);
            double lng = of.lng;

            GeoPoint geoLow = projection.offset(GeoPoint.of(n2, lng), a);
            GeoPoint geoTop = projection.offset(GeoPoint.of(of.lat + (radius / 111132.0), of.lng), radius);
            double d = geoLow.lat;
            double d2 = geoLow.lng;
            double d3 = geoTop.lat;
            double d4 = geoTop.lng;
            AbstractCollection dstMap = MapLists.entries(map);
            Iterator keys = Iterators.iterator(map);

            while (keys.hasNext()) {
                Map.Entry entry = ArrayListFactory.nextEntry(keys);
                Object key1 = entry.getKey();
                Cell cell1 = (Cell)key1;
                Object value1 = entry.getValue();
                Iterable iter = (Iterable)value1;
                AbstractMap map2 = EntryCollections.newMap();
                Iterator samples2 = iter.iterator();

                while (samples2.hasNext()) {
                    Object sample = samples2.next();
                    Sample sample1 = (Sample)sample;
                    GeoPoint point = GeoPoint.of(sample1.lat, sample1.lng);
                    int j = cell1.index;
                    double ele1 = point.lat;
                    // Bounds are inclusive at the low corner and exclusive at the top, so a sample
                    // lying exactly on the top edge is left out of every grid.
                    if (d <= ele1 && ele1 < d3) {
                        double k = point.lng;
                        if (d2 <= k && k < d4) {
                            // position of the sample in a j x j grid over the bounds
                            double latRatio = Math.floor((ele1 - d)/((d3 - d)/(double)j));
                            double lngRatio = Math.floor((k - d2)/((d4 - d2)/(double)j));
                            // The cell's index sets the grid size j, and the slot is row times j
                            // plus column. For example, j = 4, a unit box and a point at (0.6,
                            // 0.3) give row 2, column 1, slot 9.
                            int newIndex = (int) ((double)j * latRatio + lngRatio);
                            Integer index2 = newIndex;
                            if (index2 != null) {

                                if (map2.get(index2) == null) {
                                    map2.put(index2, ArrayListFactory.create());
                                }
                                List list = (List)map2.get(index2);
                                if (list != null) {
                                    list.add(sample);
                                }
                            }


                        }
                    }
                }
                // Each cell is paired with its grid of slot-to-sample lists, including cells whose
                // grid stayed empty.
                dstMap.add(Pair2.of(cell1, map2));
            }

            Map innerMap = MapUtils.fromEntries(dstMap);
            ArrayList all = ArrayListFactory.create();

            // Walks every cell's grid and gathers what each grid yields into one flat list, in
            // iteration order.
            Iterator internalKeys = Iterators.iterator(innerMap);
            while (internalKeys.hasNext()) {
                Map grids = (Map)Iterators.next(internalKeys);

                Iterator collectionIterator = Iterators.iterator(grids);
                while (collectionIterator.hasNext()) {
                    Object next = Iterators.next(collectionIterator);
                    all.add(next);
                }

            }

            Dispatcher dispatcher = pipeline.dispatcher;
            Session session = pipeline.session;
            Range r2 = session.range;
            // When the session has no range of its own, its default range is used.
            if (r2 == null) {
                r2 = session.defaultRange();
            }

            Double nowValue = Clock.now();
            // The task carries the filtered cell-and-sample copy, the per-cell grids and the
            // progress listener inside the ClusterResult, along with the request key, the flat
            // grid contents and the current time.
            dispatcher.dispatch(new Task2(
                    r2,
                    new ClusterResult(pipeline, b, copy, innerMap, listener),
                    nowValue, key, all, 2
            ));

        }
    }
}

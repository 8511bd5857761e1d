/*
 * Orders objects of many unrelated types through one Comparator whose mode, fixed at construction,
 * picks the fields compared and the direction. Callers either pass an instance to a sort or call
 * sort, which wraps Collections.sort. Each mode casts both arguments to the type it expects, so a
 * list sorted with a given mode must hold only that type or a ClassCastException is thrown. Modes
 * with no case of their own, such as 18 to 20 and 24, fall through to the default score
 * comparison.
 */
package app.core;

import android.hardware.Camera;

import com.lanvedor.location.PlaceInfo;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.pjsip.PjCameraInfo;

public class MultiKeyComparator implements Comparator {
    /**
     * Set once in the constructor and final, so one instance always applies the same ordering.
     */
    public final int mode;

    public MultiKeyComparator(int i) {
        mode=i;
    }
    /**
     * Sorts the list in place; Collections.sort is stable, so elements that compare equal keep
     * their relative order.
     */
    public static void sort(List list, int mode) {
        MultiKeyComparator comparator = new MultiKeyComparator(mode);
        Collections.sort(list, comparator);
    }

    @Override
    public final int compare(Object obj,Object obj2) {
        int res;
        String o1;
        String o2;
        switch (mode) {
            case 0:
                // Mode 0 puts the higher rank first by subtracting the first rank from the second.
                return ((RankedItem2)obj2).rank-((RankedItem2)obj).rank;
            case 1:
                ScoredItem2 i1=(ScoredItem2)obj;
                ScoredItem2 i2=(ScoredItem2)obj2;
                return i1.intScore-i2.intScore;
            case 2:
                ScoredItem2 i3=(ScoredItem2)obj;
                ScoredItem2 i4=(ScoredItem2)obj2;
                return Float.compare(i3.floatScore,i4.floatScore);
            // Mode 3 orders by group ascending, then weight ascending, then order ascending as the
            // last tie-break.
            case 3:
                WeightedSample sample1=(WeightedSample)obj;
                WeightedSample sample2=(WeightedSample)obj2;
                int g1=sample1.group;
                int g2=sample2.group;
                float w1=sample1.weight;
                float w2=sample2.weight;
                if(g1!=g2) {
                    return g1-g2;
                }
                else {
                    if(w1!=w2) {
                        // signum keeps small gaps: weights 0.2 and 0.7 give signum(-0.5) = -1,
                        // whereas casting -0.5 straight to int would give 0 and report them equal.
                        return (int) Math.signum((w1-w2));
                    }
                    else {
                        g1=sample1.order;
                        g2=sample2.order;
                        return g1-g2;
                    }
                }
            case 4:
                NamedTimestamp timestamp1=(NamedTimestamp)obj;
                NamedTimestamp timestamp2=(NamedTimestamp)obj2;
                return timestamp1.key.compareTo(timestamp2.key);
            // Mode 5 puts the latest time first; on equal times it falls back to the keys, also
            // descending, because b is compared against a.
            case 5:
                NamedTimestamp t1=(NamedTimestamp)obj;
                NamedTimestamp t2=(NamedTimestamp)obj2;
                Long a=t1.time;
                Long b=t2.time;
                if(a.equals(b)) {
                    a=t1.key;
                    b=t2.key;
                }
                return b.compareTo(a);
            case 6:
                int v1=((IndexedValue)obj).value;
                int v2=((IndexedValue)obj2).value;
                return Integer.compare(v2,v1);  // descending
            case 7:
                IndexedWrapper w3=(IndexedWrapper)obj;
                IndexedWrapper w4=(IndexedWrapper)obj2;
                return Integer.compare(w3.indexed.value,w4.indexed.value);
            case 8:
                TimestampedItem item1=(TimestampedItem)obj;
                TimestampedItem item2=(TimestampedItem)obj2;
                return Long.compare(item1.timestamp,item2.timestamp);
            case 9:
                return ((PriorityItem)obj2).priority-((PriorityItem)obj).priority;

            // Mode 10 sorts ascending but puts -1 ahead of every other value, even more negative
            // ones, so [3, -1, -5] becomes [-1, -5, 3]; two -1 values compare equal.
            case 10:
                Number number1=(Number)obj;
                Number number2=(Number)obj2;
                if(number1.intValue()==-1) {
                    if(number2.intValue()==-1) return 0;
                    return -1;
                }
                if(number2.intValue()==-1) return 1;
                return number1.intValue()-number2.intValue();
            case 11:

                // Mode 11 reports every pair equal, so a stable sort leaves the list in its
                // current order.
                return 0;
            // Mode 12 orders by primary descending, then label ascending, then id ascending.
            case 12:
                SortableRecord record1=(SortableRecord)obj;
                SortableRecord record2=(SortableRecord)obj2;
                res=Integer.compare(record2.primary,record1.primary);
                if(res==0) {
                    res=record1.label.compareTo(record2.label);
                    if(res==0) {
                        o1=record1.id;
                        o2=record2.id;
                        return o1.compareTo(o2);
                    }
                    else return res;
                }
                else return res;
            // Mode 13 orders by secondary descending and, unlike mode 12, breaks ties by label and
            // id both descending.
            case 13:
                SortableRecord r1=(SortableRecord)obj;
                SortableRecord r2=(SortableRecord)obj2;
                res=Integer.compare(r2.secondary,r1.secondary);
                if(res==0) {
                    res=r2.label.compareTo(r1.label);
                    if(res==0) {
                        o1=r2.id;
                        o2=r1.id;
                        return o1.compareTo(o2);
                    }
                    else return res;
                }
                else return res;
            case 14:
                FloatRanked r3=(FloatRanked)obj;
                FloatRanked r4=(FloatRanked)obj2;
                res=r3.rank-r4.rank;
                return res;
            case 15:
                FloatRanked r5=(FloatRanked)obj;
                FloatRanked r6=(FloatRanked)obj2;
                return Float.compare(r5.score,r6.score);
            // Modes 16 and 17 share one ordering by the key returned from getKey.
            case 16:
            case 17:
                ConsentInfo info1=(ConsentInfo)obj;
                ConsentInfo info2=(ConsentInfo)obj2;
                return info1.getKey().compareTo(info2.getKey());
            // Mode 21 compares the scores of the items inside the wrappers, which must be
            // MediaItem2.
            case 21:

                return ComparisonUtil.compare(((MediaItem2)((ItemWrapper3)obj).item).params.score,((MediaItem2)((ItemWrapper3)obj2).item).params.score);
            // Mode 22 compares the same score as the default mode, but through its double value.
            case 22:
                MediaItem2 item3=(MediaItem2)obj;
                MediaItem2 item4=(MediaItem2)obj2;
                return Double.compare(item3.params.score.doubleValue(),item4.params.score.doubleValue());
            case 23:
                MediaItem2 item5=(MediaItem2)obj;
                MediaItem2 item6=(MediaItem2)obj2;
                return ComparisonUtil.compare(item5.title,item6.title);
            // Mode 25 orders sizes by pixel area ascending, e.g. 640x480 (307200) before 1280x720
            // (921600); mode 26 below reverses this.
            case 25:
                Camera.Size s1=(Camera.Size)obj;
                Camera.Size s2=(Camera.Size)obj2;
                return Integer.compare(s1.width*s1.height,s2.width*s2.height);
            case 26:

                Camera.Size s3=(Camera.Size)obj;
                Camera.Size s4=(Camera.Size)obj2;
                return Integer.compare(s4.width*s4.height,s3.width*s3.height);
            case 27:
                return ComparisonUtil.compare(((SizedValue)obj).value,((SizedValue)obj2).value);
            case 28:
                TrackWrapper t7=(TrackWrapper)obj;
                TimedTrack p1=(TimedTrack)t7.track;
                long l1= CollectionUtils2.getTimestamp(p1.timestamp);
                TrackWrapper t8=(TrackWrapper)obj2;
                TimedTrack p2=(TimedTrack)t8.track;
                long l2=CollectionUtils2.getTimestamp(p2.timestamp);
                // Explicit comparisons give -1, 0 or 1 without the overflow that subtracting two
                // longs could hit.
                return l1<l2?-1:l1>l2?1:0;
            case 29:
                PlaceInfo i29=(PlaceInfo)obj;
                PlaceInfo i30=(PlaceInfo)obj2;
                return Double.compare(i29.distance,i30.distance);
            case 30:
                NamedFile v1a=(NamedFile)obj;
                NamedFile v2a=(NamedFile)obj2;
                return v1a.file.getName().compareTo(v2a.file.getName());
            case 31:
                FileGroup g1a=(FileGroup)obj;
                FileGroup g2a=(FileGroup)obj2;
                // A group's first file decides its place, so every group must hold at least one
                // file or get(0) fails.
                return ((File)g1a.files.get(0)).getName().compareTo(((File)g2a.files.get(0)).getName());
            case 32:
                ContactSortKey key1=(ContactSortKey)obj;
                // Buckets each entry: a group chat with size above zero is 0, an empty group chat
                // 1, any other entry with a key 2, the rest 3; lower buckets sort first.
                Integer order=key1.chat!=null && (key1.chat!=null? key1.chat.chatKey : null) instanceof GroupChat?(key1.chat!=null && key1.chat.size>0)?0:1:key1.key!=null? 2:3;
                ContactSortKey key2=(ContactSortKey)obj2;
                int res2=key2.chat!=null && (key2.chat!=null? key2.chat.chatKey : null) instanceof GroupChat?(key2.chat!=null && key2.chat.size>0)?0:1:key2.key!=null? 2:3;
                return ComparisonUtil.compare(order,res2);
            // Modes 33 and 34 order by state descending, since the second argument is passed
            // first.
            case 33:
            case 34:
                ListState ls1=(ListState)obj2;
                return ComparisonUtil.compare(ls1.state,((ListState)obj).state);
            case 35:
                return ComparisonUtil.compare(((Rankable)obj).getRank(),((Rankable)obj2).getRank());

            // Modes 36 and 37 also swap the arguments, giving descending order by value.
            case 36:
                return ComparisonUtil.compare(((ValueHolder2)obj2).getValue().value,((ValueHolder2)obj).getValue().value);
            case 37:
                return ComparisonUtil.compare(((ValueHolderWrapper)obj2).holder.value,((ValueHolderWrapper)obj).holder.value);
            case 38:
                return ComparisonUtil.compare(((SortKeyed)obj).sortKey,((SortKeyed)obj2).sortKey);
            // Mode 39 hands both arguments, cast to ConfigEntry, to PjCameraInfo.
            case 39:
                return PjCameraInfo._lambda$static$0((ConfigEntry)obj,(ConfigEntry)obj2);
            // Every unlisted mode compares MediaItem2 scores, so those modes need a list of
            // MediaItem2.
            default:
                return ComparisonUtil.compare(((MediaItem2)obj).params.score,((MediaItem2)obj2).params.score);
        }
    }

}

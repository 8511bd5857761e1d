/*
 * Orders objects of many different types with one untyped Comparator, where an integer mode fixed
 * at construction picks the rule. compare switches on that mode, casts both arguments to the type
 * the branch expects and compares one or two fields, so arguments of another type throw
 * ClassCastException. Many branches get descending order by reading the second argument into the
 * left operand. Modes 3 and 4 delegate to a fresh mode-2 instance for null-aware number
 * comparison, and sort wraps Collections.sort with a new instance.
 */
package app.core;

import android.util.Pair;

import com.lanvedor.jid.DeviceJid;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class IndexComparator implements Comparator {
   /**
    * Final, so one instance always applies the same rule, which a sort needs for a consistent
    * ordering.
    */
   public final int mode;

   public IndexComparator(final int mode) {
      this.mode = mode;
   }

   /**
    * Sorts the list in place; Collections.sort is stable, so elements that a mode reports as equal
    * keep their input order.
    */
   public static void sort(final List list, final int mode) {
      Collections.sort(list, new IndexComparator(mode));
   }

   @Override
   public int compare(Object nullValue, Object nullValue2) {
      switch (this.mode) {
         case 0: {
            // Mode 0 reads the second file into left, so newer files come first; File.lastModified
            // returns 0 for a missing file, which therefore sorts last.
            Long left = Long.valueOf(((File) nullValue2).lastModified());
            Long right = Long.valueOf(((File) nullValue).lastModified());
            return left.compareTo(right);
         }
         case 1: {
            // Mode 1 compares the second item's time first, giving newest first.
            long holder = ((TimedItem) nullValue2).getTime();
            return Long.compare(holder, ((TimedItem) nullValue).getTime());
         }
         case 2: {
            // Mode 2 compares any two Numbers as doubles, so an Integer 2 and a Long 2 are equal;
            // for 3 against null it returns -1, putting null last.
            Number left = (Number) nullValue;
            Number right = (Number) nullValue2;
            // null values sort last
            if (left == null) {
               return right == null ? 0 : 1;
            }
            return right != null ? Double.compare(left.doubleValue(), right.doubleValue()) : -1;
         }
         case 3: {
            // Mode 3 swaps the scores before delegating, which gives descending scores but puts
            // null scores first: if b's score is null, left is null and the result is 1, so a
            // sorts after b.
            Number left = ((ScoredItem) nullValue2).getScore();
            Number right = ((ScoredItem) nullValue).getScore();
            return new IndexComparator(2).compare(left, right);
         }
         case 4: {
            // Mode 4 keeps the argument order: ascending scores, null scores last.
            Number left = ((ScoredItem) nullValue).getScore();
            Number right = ((ScoredItem) nullValue2).getScore();
            return new IndexComparator(2).compare(left, right);
         }
         case 5: {
            // Double.compare gives a total order, placing NaN weights last and -0.0 before 0.0.
            double left = ((ScoredItem) nullValue).getWeight();
            double right = ((ScoredItem) nullValue2).getWeight();
            return Double.compare(left, right);
         }
         case 6: {
            VersionedProto left = (VersionedProto) nullValue;
            VersionedProto right = (VersionedProto) nullValue2;
            // A proto whose flag or nested version bit is unset counts as version 0, so it ties
            // with an explicit version 0.
            long rightVersion = 0L;
            long versionL = 0L;
            if (Flags.isSet(left.bitField0_)) {
               VersionInfo info = left.version_ == null ? VersionInfo.DEFAULT_INSTANCE : left.version_;
               if ((info.bitField0_ & 1) != 0) {
                  versionL = info.version_;
               }
            }
            if ((right.bitField0_ & 1) != 0) {
               VersionInfo info = right.version_ == null ? VersionInfo.DEFAULT_INSTANCE : right.version_;
               if ((info.bitField0_ & 1) != 0) {
                  rightVersion = info.version_;
               }
            }
            return Long.compare(versionL, rightVersion);
         }
         case 7: {
            // Mode 7 orders by size, largest first.
            long size = ((SizedEntry) nullValue2).size;
            return Long.compare(size, ((SizedEntry) nullValue).size);
         }
         case 8: {
            long key = ((KeyedItem) nullValue).key;
            long otherKey = ((KeyedItem) nullValue2).key;
            return ComparisonUtil.compare(key, otherKey);
         }
         case 9: {
            // Mode 9 is mode 8 reversed in direction, using Long.compare: largest key first.
            long key = ((KeyedItem) nullValue2).key;
            long otherKey = ((KeyedItem) nullValue).key;
            return Long.compare(key, otherKey);
         }
         case 10: {
            try {
               if (false) {
                  throw (NodeException) null;
               }
               // Mode 10 orders nodes by their "id" attribute, ascending; a NodeException makes
               // the pair compare as equal.
               return Node.getInt((Node) nullValue, "id") - Node.getInt((Node) nullValue2, "id");
            } catch (NodeException exception) {
               return 0;
            }
         }
         case 11: {
            RankedItem left = (RankedItem) nullValue;
            RankedItem right = (RankedItem) nullValue2;
            long leftRank = left.rank;
            long rightRank = right.rank;
            // Higher rank sorts first (5 against 3 returns -1); equal ranks fall back to name,
            // ascending.
            if (leftRank == rightRank) {
               return left.name.compareTo(right.name);
            }
            return leftRank < rightRank ? 1 : -1;
         }
         case 12: {
            ItemKey itemKey = ((MessageItem) nullValue).getItemKey();
            // A missing item key passes a null index on to ComparisonUtil.compare.
            Integer index = itemKey != null ? itemKey.index : null;
            ItemKey itemKey2 = ((MessageItem) nullValue2).getItemKey();
            return ComparisonUtil.compare(index, itemKey2 != null ? itemKey2.index : null);
         }
         case 13: {
            long left = ((ListItem) nullValue).order;
            long right = ((ListItem) nullValue2).order;
            return Long.compare(left, right);
         }
         case 14: {
            long left = ((MessageInfo) nullValue).key;
            long right = ((MessageInfo) nullValue2).key;
            return Long.compare(left, right);
         }
         case 15: {
            // Mode 15 sorts map entries by their Counter, largest count first, then largest
            // tiebreak first. With counts 4 for a and 7 for b, diff = 7 - 4 = 3, so the result is
            // 1 and b comes first. The same Counter object on both sides returns 0 at once.
            Counter right = (Counter) ((Map.Entry) nullValue2).getValue();
            Counter left = (Counter) ((Map.Entry) nullValue).getValue();
            if (left == right) {
               return 0;
            }
            long diff = right.count - left.count;
            if (diff == 0L) {
               diff = right.tiebreak - left.tiebreak;
            }
            if (diff < 0L) {
               return -1;
            }
            return diff > 0L ? 1 : 0;
         }
         case 16: {
            // Mode 16 orders entries by Integer value, largest first.
            Integer right = (Integer) ((Map.Entry) nullValue2).getValue();
            Integer left = (Integer) ((Map.Entry) nullValue).getValue();
            return right.compareTo(left);
         }
         case 17: {
            long left = ((MessageItem) nullValue).sequence;
            long right = ((MessageItem) nullValue2).sequence;
            return Long.compare(left, right);
         }
         case 18: {
            SizedEntry l = (SizedEntry) nullValue;
            SizedEntry r = (SizedEntry) nullValue2;
            // Two entries both pinned or both unpinned are ordered by size; otherwise a pinned
            // left returns 1, so unpinned entries come before pinned ones.
            long pinned = l.pinned;
            // entries with the same pinned state are ordered by size, largest first
            if (pinned == 0L && r.pinned == 0L || pinned != 0L && r.pinned != 0L) {
               return Long.compare(r.size, l.size);
            }
            return pinned != 0L ? 1 : -1;
         }
         case 19: {
            // Mode 19 puts the highest level first.
            long level = ((Priority) nullValue2).level;
            long otherLevel = ((Priority) nullValue).level;
            return Long.compare(level, otherLevel);
         }
         case 20: {
            // Mode 20 orders strings alphabetically while ignoring case.
            return ((String) nullValue).compareToIgnoreCase((String) nullValue2);
         }
         case 21: {
            long timestamp = ((MessageItem) nullValue).timestamp;
            return ComparisonUtil.compare(timestamp, ((MessageItem) nullValue2).timestamp);
         }
         case 22: {
            // Mode 22 is newest file first, mode 23 oldest first.
            long modified = ((File) nullValue2).lastModified();
            return Long.compare(modified, ((File) nullValue).lastModified());
         }
         case 23: {
            long modified = ((File) nullValue).lastModified();
            long otherModified = ((File) nullValue2).lastModified();
            return Long.compare(modified, otherModified);
         }
         case 24: {
            // Modes 24 and 38 are identical: ascending by the pair's first element.
            Integer first = (Integer) ((IndexedPair) nullValue).first;
            Integer second = (Integer) ((IndexedPair) nullValue2).first;
            return ComparisonUtil.compare(first, second);
         }
         case 25: {
            NamedItem left = (NamedItem) nullValue;
            NamedItem right = (NamedItem) nullValue2;
            // Mode 25 puts null items first, then orders the rest by name.
            if (left == null) {
               return right == null ? 0 : -1;
            }
            return right != null ? left.name.compareTo(right.name) : 1;
         }
         case 26: {
            return ComparisonUtil.compare(((Holder) nullValue).value, ((Holder) nullValue2).value);
         }
         case 27: {
            return ComparisonUtil.compare(((Wrapper) nullValue).value, ((Wrapper) nullValue2).value);
         }
         case 28: {
            float first = ((ScoreItem) nullValue).getScore();
            float second = ((ScoreItem) nullValue2).getScore();
            // nearly equal scores fall back to the time, newest first
            if (Math.abs(first - second) < 0.001) {
               long time = ((ScoreItem) nullValue2).getTime();
               long otherTime = ((ScoreItem) nullValue).getTime();
               return Long.compare(time, otherTime);
            }
            return Float.compare(second, first);
         }
         case 29: {
            Tag second = (Tag) nullValue2;
            // A timestamp tag contributes its timestamp and an id tag its id; any other tag counts
            // as 0. The second value is passed first, so larger values sort first.
            long firstValue = 0L;
            Long secondValue;
            if (second instanceof TimestampTag) {
               secondValue = ((TimestampTag) second).timestamp;
            } else if (second instanceof IdTag) {
               secondValue = ((IdTag) second).id;
            } else {
               secondValue = 0L;
            }

            Tag first = (Tag) nullValue;
            if (first instanceof TimestampTag) {
               firstValue = ((TimestampTag) first).timestamp;
            } else if (first instanceof IdTag) {
               firstValue = ((IdTag) first).id;
            }

            return ComparisonUtil.compare(secondValue, firstValue);
         }
         case 30: {
            // Mode 30 orders by size, smallest first.
            long size = ((SizedItem) nullValue).size;
            return Long.compare(size, ((SizedItem) nullValue2).size);
         }
         case 31: {
            NamedRef left = (NamedRef) nullValue;
            NamedRef right = (NamedRef) nullValue2;
            return left.name.compareTo(right.name);
         }
         case 32: {
            return PairComparison.compare((Pair) nullValue, (Pair) nullValue2);
         }
         case 33: {
            // Each argument is a list, keyed by the timestamp of the item in the wrapper that
            // DraftUtils.getFirst returns; ascending.
            long first = ((ItemWrapper) DraftUtils.getFirst((List) nullValue)).item.timestamp;
            long second = ((ItemWrapper) DraftUtils.getFirst((List) nullValue2)).item.timestamp;
            return Long.compare(first, second);
         }
         case 37: {
            return ComparisonUtil.compare(((Option) nullValue).value, ((Option) nullValue2).value);
         }
         case 38: {
            Integer first = (Integer) ((IndexedPair) nullValue).first;
            Integer second = (Integer) ((IndexedPair) nullValue2).first;
            return ComparisonUtil.compare(first, second);
         }
         case 39: {
            // Mode 39 is oldest first; mode 40 negates the same comparison for newest first.
            long left = ((MessageItem) nullValue).timestamp;
            long right = ((MessageItem) nullValue2).timestamp;
            return Long.compare(left, right);
         }
         case 40: {
            long left = ((MessageItem) nullValue).timestamp;
            long right = ((MessageItem) nullValue2).timestamp;
            return -Long.compare(left, right);
         }
         case 41: {
            try {
               if (false) {
                  throw (NodeException) null;
               }
               // Devices that DeviceUtil.isPrimary accepts sort before those it rejects; two of
               // the same kind, or a NodeException, compare as equal.
               int left = ((DeviceJid) ((Node) nullValue).getJid(DeviceJid.class, "jid")).getDevice();
               boolean first = DeviceUtil.isPrimary(left);
               int right = ((DeviceJid) ((Node) nullValue2).getJid(DeviceJid.class, "jid")).getDevice();
               boolean second = DeviceUtil.isPrimary(right);
               if (first != second) {
                  return first ? -1 : 1;
               }
               return 0;
            } catch (NodeException exception) {
               return 0;
            }
         }
         case 42: {
            // Mode 42 orders by the state's numeric value, ascending.
            int left = ((ListItem) nullValue).state.value;
            int right = ((ListItem) nullValue2).state.value;
            return left - right;
         }
         case 43: {
            // Mode 43 puts the latest slot time first.
            return ComparisonUtil.compare(((Slot) nullValue2).time, ((Slot) nullValue).time);
         }
         case 44: {
            // The casts unbox the entry values, so each value must be a Long; largest value first.
            long value = (long) ((Map.Entry) nullValue2).getValue();
            long otherValue = (long) ((Map.Entry) nullValue).getValue();
            return Long.compare(value, otherValue);
         }
         case 45: {
            // Mode 45 orders files by name, case-sensitive.
            String name = ((File) nullValue).getName();
            String name2 = ((File) nullValue2).getName();
            return name.compareTo(name2);
         }
         case 46: {
            String name = ((File) nullValue).getName();
            // Only the first two characters of each name are compared, so names sharing that
            // prefix tie; a name shorter than two characters throws
            // StringIndexOutOfBoundsException.
            String value1 = name.substring(0, 2);
            String name2 = ((File) nullValue2).getName();
            String value2 = name2.substring(0, 2);
            return value1.compareTo(value2);
         }
         case 47: {
            DialogData left = (DialogData) nullValue;
            DialogData right = (DialogData) nullValue2;
            // Mode 47 puts null dialogs first and treats a null title as an empty string, so
            // untitled dialogs precede titled ones.
            if (left == right) {
               return 0;
            }
            if (left == null) {
               return -1;
            }
            if (right == null) {
               return 1;
            }
            String leftTitle = left.title == null ? "" : left.title;
            String rightTitle = right.title == null ? "" : right.title;
            return leftTitle.compareTo(rightTitle);
         }
         case 48: {
            // Mode 48 puts the highest rank first.
            return ComparisonUtil.compare(((Rank) nullValue2).rank, ((Rank) nullValue).rank);
         }
         case 49: {
            return ((VersionEntry) nullValue).version - ((VersionEntry) nullValue2).version;
         }
         default: {
            // Every mode without its own case, such as 34 or a negative mode, lands here: highest
            // weight first.
            return ComparisonUtil.compare(((Weight) nullValue2).weight, ((Weight) nullValue).weight);
         }
      }
   }
}

/*
 * Supplies identity and content checks for list diffing, with the int given at construction
 * selecting how items are compared. create wraps a new comparator in a DiffBuilder and returns the
 * AsyncDiffer it builds, so each list's differ carries one fixed kind. areItemsTheSame and
 * areContentsTheSame switch on the same kind but pair differently: some kinds use equals in both,
 * and others match identity by equality or a key and contents by a field such as a timestamp, id,
 * flag or size. Some branches call RequireUtils.requireNonNull on both items first, while others
 * dereference them directly.
 */
package app.core;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/** Item diff callback whose comparisons are chosen by the kind it was created with. */
public class ItemComparator extends ItemDiffCallback {
    /**
     * Fixed for the comparator's lifetime; kinds with no case of their own fall to the default
     * branches, which compare with equals.
     */
    public final int kind;

    public ItemComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Builds a comparator for kind, wraps it in a DiffBuilder and returns the differ that builder
     * produces.
     */
    public static AsyncDiffer create(int kind) {
        ItemComparator callback = new ItemComparator(kind);
        DiffBuilder builder = new DiffBuilder(callback);
        return builder.build();
    }

    @Override
    public boolean areItemsTheSame(Object newItem, Object oldItem) {
        switch (kind) {
            case 1:
            case 3:
            case 8:
            case 9:
            case 10:
                // These kinds call equals with no null check, so a null newItem throws
                // NullPointerException.
                return newItem.equals(oldItem);
            case 2:
            case 6:
            case 11:
            case 12:
            // Kinds 2, 6, 11 and 12, and every kind without its own case (including 0, 13 and 14),
            // run the null check on both items before equals.
            default:
                RequireUtils.requireNonNull(newItem, oldItem);
                return newItem.equals(oldItem);
            case 4:
                // After the null check, kind 4 falls through into kind 5, so both kinds reject
                // pairs with different hash codes before calling equals.
                RequireUtils.requireNonNull(newItem, oldItem);
            case 5:
                // Different hash codes settle the answer at once. Equal ones still need equals,
                // because hashes can collide.
                if (newItem.hashCode() != oldItem.hashCode()) {
                    return false;
                }
                return newItem.equals(oldItem);
            case 7:
                // Kind 7 matches items by equals on their value fields, while its content check
                // compares only the sizes of those values.
                return ((ItemModel)newItem).value.equals(((ItemModel)oldItem).value);
            case 15: {
                ListState n = (ListState) newItem;
                ListState o = (ListState) oldItem;
                RequireUtils.requireNonNull(n, o);
                // For kind 15, identity is the stricter check: id, state and every list element
                // must match. The content check for this kind compares only the id.
                if (Assertions.equal(n.id, o.id) && n.state == o.state) {
                    List newList = n.items;
                    // A null list gives a null size rather than 0, so it is compared as absent,
                    // not as empty.
                    Integer newSize = newList != null ? ListUtils.sizeOf(newList) : null;
                    List oldList = o.items;
                    if (Assertions.equal(newSize, oldList != null ? ListUtils.sizeOf(oldList) : null)) {
                        // Same size: compare element by element.
                        if (newList != null) {
                            Iterator iterator = newList.iterator();
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object element = iterator.next();
                                int nextIndex = index + 1;
                                // The index is negative only after index + 1 wraps past
                                // Integer.MAX_VALUE, so this guards against int overflow.
                                if (index < 0) {
                                    throw IndexErrors.indexOverflow();
                                }
                                // Elements are matched by position, so [a, b] against [b, a]
                                // returns false even though both lists hold the same elements.
                                if (!Assertions.equal(element, oldList != null ? oldList.get(index) : null)) {
                                    return false;
                                }
                                index = nextIndex;
                            }
                        }
                        return true;
                    }
                }
                return false;
            }
            case 16: {
                ComparableItem n = (ComparableItem)newItem;
                ComparableItem o = (ComparableItem)oldItem;
                RequireUtils.requireNonNull(n, o);
                // Two ItemWrapper2 values match when both the key and the value of their payloads
                // match. Any other pair matches when both items have the same runtime class.
                if (n instanceof ItemWrapper2 && o instanceof ItemWrapper2) {
                    ItemPayload a = ((ItemWrapper2)n).item;
                    ItemPayload b = ((ItemWrapper2)o).item;
                    return Assertions.equal(a.key, b.key) && Assertions.equal(
                            a.value,
                            b.value);
                } else {
                    return Assertions.equal(n.getClass(), o.getClass());
                }
            }
        }
    }

    @Override
    public boolean areContentsTheSame(Object newItem, Object oldItem) {
        long newTs;
        long oldTs;
        int newIntValue;
        int oldIntValue;

        switch (kind) {
            // Kind 0 compares the long id field, while its identity check uses the null-checked
            // equals in the default branch.
            case 0:
                RequireUtils.requireNonNull(newItem, oldItem);
                newTs = ((LongKeyItem)newItem).id;
                oldTs = ((LongKeyItem)oldItem).id;
                return newTs == oldTs;
            case 1:
                // Kind 1 compares timing timestamps with no null check, matching its unguarded
                // identity check.
                newTs = ((TimedItem2)newItem).timing.timestamp;
                oldTs = ((TimedItem2)oldItem).timing.timestamp;
                return newTs == oldTs;
            case 2:
                RequireUtils.requireNonNull(newItem, oldItem);
                return Assertions.equal(((FlagItem)newItem).flag, ((FlagItem)oldItem).flag);
            case 3:
                newIntValue = ((AdListItem)newItem).id;
                oldIntValue = ((AdListItem)oldItem).id;
                return newIntValue == oldIntValue;
            case 4: {
                IntItemA n = (IntItemA)newItem;
                IntItemA o = (IntItemA)oldItem;
                RequireUtils.requireNonNull(n, o);
                newIntValue = n.value;
                oldIntValue = o.value;
                return newIntValue == oldIntValue;
            }
            case 5: {
                IntItemB n = (IntItemB)newItem;
                IntItemB o = (IntItemB)oldItem;
                newIntValue = n.value;
                oldIntValue = o.value;
                return newIntValue == oldIntValue;
            }
            case 6:
                return NullCheckHelper.areEqual(newItem, oldItem);
            case 7:
                // Only sizes are compared, so a value whose elements differ but whose size is
                // unchanged counts as unchanged content.
                return ((ItemModel)newItem).value.size() == ((ItemModel)oldItem).value.size();
            case 10: {
                ViewModelItem n = (ViewModelItem)newItem;
                ViewModelItem o = (ViewModelItem)oldItem;
                // ViewModelItemImpl pairs compare their models' ids. Mixed pairs or other types
                // fall back to equals.
                if (n instanceof ViewModelItemImpl && o instanceof ViewModelItemImpl) {
                    return ((ViewModelItemImpl)n).model.id.equals(
                            ((ViewModelItemImpl)o).model.id);
                } else {
                    return n.equals(o);
                }
            }
            case 11:
                RequireUtils.requireNonNull(newItem, oldItem);
                return newItem.equals(oldItem);
            case 12:
                RequireUtils.requireNonNull(newItem, oldItem);
                return newItem.equals(oldItem);
            case 13: {
                ContentItem n = (ContentItem)newItem;
                ContentItem o = (ContentItem)oldItem;
                RequireUtils.requireNonNull(n, o);
                // Equal getContent results are needed but not enough: array or byte payloads must
                // also match, and any other pairing of types returns false.
                if (!Assertions.equal(n.getContent(), o.getContent())) {
                    return false;
                } else if (n instanceof ArrayContentItem && o instanceof ArrayContentItem) {
                    return Assertions.equal(((ArrayContentItem)n).values, ((ArrayContentItem)o).values);
                } else {
                    // Arrays.equals compares the byte arrays element by element, whereas equals on
                    // arrays would only compare references.
                    return n instanceof ByteContentItem && o instanceof ByteContentItem ? Arrays.equals(
                            ((ByteContentItem)n).bytes,
                            ((ByteContentItem)o).bytes): false;
                }
            }
            case 14: {
                IdItem n = (IdItem)newItem;
                IdItem o = (IdItem)oldItem;
                RequireUtils.requireNonNull(n, o);
                return Assertions.equal(n.id, o.id);
            }
            case 15: {
                ListState n = (ListState) newItem;
                ListState o = (ListState) oldItem;
                RequireUtils.requireNonNull(n, o);
                return Assertions.equal(n.id, o.id);
            }
            case 16: {
                ComparableItem n = (ComparableItem)newItem;
                ComparableItem o = (ComparableItem)oldItem;
                RequireUtils.requireNonNull(n, o);
                // ItemWrapper2 pairs compare payload ids. Otherwise the runtime classes act as
                // keys, so two non-wrapper items of the same class always count as unchanged.
                Object nKey = (n instanceof ItemWrapper2 && o instanceof ItemWrapper2) ?
                    ((ItemWrapper2) n).item.id : n.getClass();
                Object oKey = (n instanceof ItemWrapper2 && o instanceof ItemWrapper2) ?
                    ((ItemWrapper2) o).item.id : o.getClass();
                return Assertions.equal(nKey, oKey);
            }
            case 8:
            case 9:
            default:
                // Kinds 8 and 9, and every kind without its own case here, use equals with no null
                // check.
                return newItem.equals(oldItem);
        }
    }
}

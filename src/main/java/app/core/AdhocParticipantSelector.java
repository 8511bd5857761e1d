/*
 * Handles a selection toggle in the ad hoc participant bottom sheet. The first argument is a raw
 * jid and the second a boolean. The first participant in the view model's participants list whose
 * chat jid reduces to that raw jid gets the boolean as its selected flag. Then every participant
 * is recounted and the count is published to selectedCount. The participant is changed in place,
 * so only selectedCount receives a new value.
 */
package app.core;

import com.lanvedor.calling.chatmessages.AdhocParticipantBottomSheet;
import com.lanvedor.calling.chatmessages.AdhocParticipantBottomSheetViewModel;

import java.util.Collection;
import java.util.Iterator;

public final class AdhocParticipantSelector extends ActivityStack implements BinaryFunction {
    public final AdhocParticipantBottomSheet sheet;

    public AdhocParticipantSelector(AdhocParticipantBottomSheet adhocParticipantBottomSheet) {
        super(2);
        this.sheet = adhocParticipantBottomSheet;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        boolean z = CollectionUtils.unboxBoolean(obj2);
        Checks2.checkNotNull(obj, 0);
        AdhocParticipantBottomSheetViewModel adhocParticipantBottomSheetViewModel = (AdhocParticipantBottomSheetViewModel) this.sheet.viewModelLazy.getValue();
        StateHolder stateHolder = adhocParticipantBottomSheetViewModel.participants;
        Iterator it = ((Iterable) stateHolder.getValue()).iterator();
        Object next = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next2 = it.next();
            // Only the first match is updated, because the loop stops at the first hit; any later
            // participant with the same raw jid keeps its old flag.
            if (Checks2.areEqual(JidUtils.getRawJid(((AdhocParticipant) next2).chatInfo.chatJid), obj)) {
                next = next2;
                break;
            }
        }
        AdhocParticipant adhocParticipant = (AdhocParticipant) next;
        // An unknown jid changes nothing, but the count below is still recomputed and published.
        if (adhocParticipant != null) {
            adhocParticipant.selected = z;
        }
        StateHolder stateHolder2 = adhocParticipantBottomSheetViewModel.selectedCount;
        Iterable iterable = (Iterable) stateHolder.getValue();
        int i = 0;
        // An empty collection skips the walk and leaves the count at 0.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it2 = iterable.iterator();
            int i2 = 0;
            while (it2.hasNext()) {
                // If the counter wraps past Integer.MAX_VALUE it turns negative, and that throws
                // instead of publishing a wrong count.
                if (((AdhocParticipant) it2.next()).selected && (i2 = i2 + 1) < 0) {
                    throw ActivityToolbarUtils.overflowException();
                }
            }
            i = i2;
        }
        stateHolder2.setValue(Integer.valueOf(i));
        return UnitResult.INSTANCE;
    }
}

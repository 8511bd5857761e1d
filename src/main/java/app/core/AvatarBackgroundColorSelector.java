/*
 * Handles a background colour selection on the avatar profile photo screen. It accepts only colour
 * items and logs the selection. It then rebuilds both the colour list and the entry list from the
 * current background state so that the chosen colour is marked. Finally it posts a new state that
 * carries the chosen item and keeps the photo and the flags of the current state.
 */
package app.core;

import android.graphics.Bitmap;

import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoActivity;
import com.lanvedor.avatar.profilephoto.AvatarProfilePhotoViewModel;
import com.lanvedor.util.Log;

import java.util.List;

public final class AvatarBackgroundColorSelector extends LambdaBase implements OneArgFunction {
    public final AvatarProfilePhotoActivity activity;

    public AvatarBackgroundColorSelector(AvatarProfilePhotoActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object obj) {
        AvatarEvent param = (AvatarEvent) obj;
        // Parameter 0 must be non-null, and any event that is not a colour item is rejected with
        // an illegal argument error.
        Checks2.checkParameterNotNullAt(param, 0);

        // Only background color items are accepted
        if (!(param instanceof AvatarBackgroundColorItem)) {
            throw CommonUtils.illegalArgument("Adapter can only handle background colors.");
        }

        AvatarBackgroundColorItem colorItem = (AvatarBackgroundColorItem) param;
        // The view model comes from the activity's lazy holder, so it is created on first use.
        AvatarProfilePhotoViewModel viewModel = (AvatarProfilePhotoViewModel) this.activity.viewModelLazy.getValue();
        Log.i(TextBuilders.appendTo(colorItem, CommonUtils.newStringBuilder().append("AvatarProfilePhotoViewModel/onBackgroundColorSelected(item=")));

        AsyncOperation backgroundState = viewModel.backgroundState;
        AvatarBackgroundState backgroundState2 = (AvatarBackgroundState) backgroundState.getValue();
        List newColors;
        
        if (backgroundState2 != null) {
            Iterable colors = backgroundState2.colors;
            // The new list is sized to the old one and filled in the same order.
            newColors = ListFactory.newSizedArrayList(colors);
            
            for (AvatarBackgroundColorItem existingColor : (Iterable<AvatarBackgroundColorItem>) colors) {
                // Each colour equal to the chosen one is marked selected and every other one is
                // unselected; for example, choosing the second of three colours gives false, true,
                // false.
                boolean isSelected = Conditions.areEqual(existingColor.color, colorItem.color);
                newColors.add(new AvatarBackgroundColorItem(existingColor.color, existingColor.index, existingColor.label, isSelected));
            }
        } else {
            // With no current state, the list falls back to UpsellIdle.INSTANCE.
            newColors = UpsellIdle.INSTANCE;
        }

        // The state is read again here rather than reusing the earlier read.
        AvatarBackgroundState backgroundState3 = (AvatarBackgroundState) backgroundState.getValue();
        List newEntries;
        
        if (backgroundState3 != null) {
            Iterable entries = backgroundState3.entries;
            newEntries = ListFactory.newSizedArrayList(entries);

            for (AvatarBackgroundEntry entryItem : (Iterable<AvatarBackgroundEntry>) entries) {
                // Each entry keeps its own selected flag but takes the chosen item's index; any
                // other entry type fails.
                if (entryItem instanceof AvatarColorEntry) {
                    Integer colorVal = colorItem.index;
                    boolean isSelected = ((AvatarColorEntry) entryItem).selected;
                    newEntries.add(new AvatarColorEntry(colorVal, isSelected));
                } else if (entryItem instanceof AvatarBitmapEntry) {
                    int newIndex = colorItem.index;
                    Bitmap bitmap = ((AvatarBitmapEntry) entryItem).bitmap;
                    String label = ((AvatarBitmapEntry) entryItem).label;
                    boolean selected = ((AvatarBitmapEntry) entryItem).selected;
                    newEntries.add(new AvatarBitmapEntry(bitmap, label, newIndex, selected));
                } else {
                    throw ErrorFactory.create();
                }
            }
        } else {
            newEntries = UpsellIdle.INSTANCE;
        }

        // A current value is required here for the photo and the flags; postValue makes the update
        // asynchronous.
        AvatarBackgroundState avatarBackgroundState4 = Checks2.requireValue(backgroundState);
        backgroundState.postValue(new AvatarBackgroundState(colorItem, avatarBackgroundState4.photo, newEntries, newColors, avatarBackgroundState4.hasChanges, avatarBackgroundState4.isLoading, avatarBackgroundState4.isEnabled));

        return UnitResult.INSTANCE;
    }
}

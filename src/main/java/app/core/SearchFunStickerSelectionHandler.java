/*
 * Handles a sticker tap in the search bottom sheet, the receiver captured at construction. After
 * clearing the search field, it reads the view model's share state. An idle state sends the
 * sticker through the hosting activity. Any other state launches the share block, carrying the
 * tapped position, in the view model's scope.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;

import com.lanvedor.WaEditText;
import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel;
import com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel$shareSticker$1;

public final class SearchFunStickerSelectionHandler extends FunctionReferenceBase implements Callback4 {
    public SearchFunStickerSelectionHandler(Object obj) {
        super(4, obj, SearchFunStickersBottomSheet.class, "onStickerSelection", "onStickerSelection(Lcom/lanvedor/funstickers/data/model/FunStickerModel;ILandroid/graphics/Bitmap;Lcom/lanvedor/stickers/Sticker;)V", 0);
    }

    @Override
    public Object invoke(Object modelArg, Object positionArg, Object bitmapArg, Object stickerArg) {
        FunStickerModel funStickerModel = (FunStickerModel) modelArg;
        // The position arrives boxed and is unboxed through ArrayListFactory.toInt. Only the share
        // path uses it.
        int intValue = ArrayListFactory.toInt(positionArg);
        Bitmap bitmap = (Bitmap) bitmapArg;
        Sticker sticker = (Sticker) stickerArg;
        SearchFunStickersBottomSheet searchFunStickersBottomSheet = (SearchFunStickersBottomSheet) RtlUtils.requireReceiver(funStickerModel, this);
        WaEditText waEditText = searchFunStickersBottomSheet.searchEditText;
        if (waEditText != null) {
            waEditText.clear();
        }
        SearchFunStickersViewModel searchFunStickersViewModel = RtlUtils.getViewModelFrom(searchFunStickersBottomSheet);
        FragmentActivity activity = searchFunStickersBottomSheet.getActivity();
        // The activity is checked before the branch, so a missing activity is checked on the share
        // path as well, even though only the send path uses it.
        Assertions.requireNotNull(activity);
        // Example: a tap at position 3 while the state is not idle and the model has a URL
        // launches the share block with 3. The same tap with no URL does nothing beyond clearing
        // the search field.
        if (Assertions.areEqual(searchFunStickersViewModel.shareState.getValue(), FunStickerIdle.INSTANCE)) {
            searchFunStickersViewModel.sendSticker(activity, funStickerModel);
        } else {
            String str = funStickerModel.stickerUrl;
            if (str != null) {
                DraftWriter.launch(new SearchFunStickersViewModel$shareSticker$1(bitmap, searchFunStickersViewModel, sticker, str, null, intValue), ViewModelScopeProvider.getViewModelScope(searchFunStickersViewModel));
            }
        }
        return Unit.INSTANCE;
    }
}

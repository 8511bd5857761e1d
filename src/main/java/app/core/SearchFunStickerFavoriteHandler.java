/*
 * Handles the favorite toggle for a fun sticker in the search bottom sheet, which is the receiver
 * given to the constructor. The search field is cleared first. If the sticker model has a URL, the
 * view model's onToggleFavoriteSticker block is launched in that view model's scope with the
 * bitmap, sticker and URL.
 */
package app.core;

import android.graphics.Bitmap;

import com.lanvedor.WaEditText;
import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;
import com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel;
import com.lanvedor.expressionstray.stickers.funstickers.viewmodels.SearchFunStickersViewModel$onToggleFavoriteSticker$1;

public final class SearchFunStickerFavoriteHandler extends FunctionReferenceBase implements LabelsCallback {
    public SearchFunStickerFavoriteHandler(Object obj) {
        super(3, obj, SearchFunStickersBottomSheet.class, "onToggleFavoriteSticker", "onToggleFavoriteSticker(Lcom/lanvedor/funstickers/data/model/FunStickerModel;Landroid/graphics/Bitmap;Lcom/lanvedor/stickers/Sticker;)V", 0);
    }

    @Override
    public Object invoke(Object modelArg, Object bitmapArg, Object stickerArg) {
        FunStickerModel funStickerModel = (FunStickerModel) modelArg;
        Bitmap bitmap = (Bitmap) bitmapArg;
        Sticker sticker = (Sticker) stickerArg;
        SearchFunStickersBottomSheet searchFunStickersBottomSheet = (SearchFunStickersBottomSheet) RtlUtils.requireReceiver(funStickerModel, this);
        WaEditText waEditText = searchFunStickersBottomSheet.searchEditText;
        // The search field may be absent, in which case clearing is skipped and the toggle still
        // goes ahead.
        if (waEditText != null) {
            waEditText.clear();
        }
        String str = funStickerModel.stickerUrl;
        // A model without a sticker URL leaves the favorite state untouched, so for such a model
        // the only visible effect is the cleared search field.
        if (str != null) {
            SearchFunStickersViewModel searchFunStickersViewModel = RtlUtils.getViewModelFrom(searchFunStickersBottomSheet);
            DraftWriter.launch(new SearchFunStickersViewModel$onToggleFavoriteSticker$1(bitmap, searchFunStickersViewModel, sticker, str, null), ViewModelScopeProvider.getViewModelScope(searchFunStickersViewModel));
        }
        return Unit.INSTANCE;
    }
}

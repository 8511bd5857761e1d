/*
 * Callback that animates a change of the highlighted sticker, and only while the view model's
 * current state is ResetEvent. It applies the event's index to the grid and looks up the image
 * views for the old and new positions in viewsByPosition. It then builds four fade animators that
 * play together: the old view and the suggestions fade out while the new view and the grid fade
 * in. A SearchFunStickersAnimatorListener holding both views, the sheet and the target index is
 * attached before the set starts.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;

import com.lanvedor.WaNetworkResourceImageView;
import com.lanvedor.expressionstray.stickers.SearchFunStickersBottomSheet;

import java.util.Map;

public final class StickerSearchQueryHandler extends LambdaBase implements Function1 {

    public final SearchFunStickersBottomSheet sheet;

    public StickerSearchQueryHandler(SearchFunStickersBottomSheet sheet) {
        super(1);
        this.sheet = sheet;
    }

    @Override
    public Object invoke(Object obj) {
        PositionChangeEvent positionChangeEvent = (PositionChangeEvent) obj;

        Object state = CoroutineHelpers.getStickerViewModel(sheet).stateLiveData.getValue();
        // The state is compared with the ResetEvent singleton. In any other state the event is
        // dropped without applying a position or animating.
        boolean isResetEvent = Checks2.isSameAs(state, ResetEvent.INSTANCE);

        if (!isResetEvent) {
            return UnitResult.INSTANCE;
        }

        Checks2.requireNonNull(positionChangeEvent);
        // fromIndex and toIndex are keys into viewsByPosition, and index is the position given to
        // the grid and to the listener.
        int oldPosition = positionChangeEvent.fromIndex;
        int currentPosition = positionChangeEvent.toIndex;
        int targetPosition = positionChangeEvent.index;

        sheet.applyPosition(sheet.gridView, targetPosition);

        Map viewsByPosition = sheet.viewsByPosition;
        // Whatever getFromMap returns for each position, including for a position missing from the
        // map, is passed on to fadeAnimator and the listener.
        WaNetworkResourceImageView oldView = (WaNetworkResourceImageView) CollectionUtils.getFromMap(viewsByPosition, oldPosition);
        WaNetworkResourceImageView currentView = (WaNetworkResourceImageView) CollectionUtils.getFromMap(viewsByPosition, currentPosition);

        // The arguments are start and end values: 1 to 0 for the outgoing views and 0 to 1 for the
        // incoming ones.
        ValueAnimator oldViewFadeOut = SearchFunStickersBottomSheet.fadeAnimator(oldView, 1.0F, 0.0F);
        ValueAnimator suggestionsFadeOut = SearchFunStickersBottomSheet.fadeAnimator(sheet.suggestionsView, 1.0F, 0.0F);
        ValueAnimator currentViewFadeIn = SearchFunStickersBottomSheet.fadeAnimator(currentView, 0.0F, 1.0F);
        ValueAnimator gridViewFadeIn = SearchFunStickersBottomSheet.fadeAnimator(sheet.gridView, 0.0F, 1.0F);

        AnimatorSet animatorSet = ViewFactory.newAnimatorSet();
        Animator[] animators = new Animator[4];
        ArrayUtils.fillArray(
                oldViewFadeOut,
                suggestionsFadeOut,
                currentViewFadeIn,
                animators
        );
        // The fourth slot is assigned directly, so all four animators are in the array given to
        // playTogether.
        animators[3] = gridViewFadeIn;
        animatorSet.playTogether(animators);

        SearchFunStickersAnimatorListener listener = new SearchFunStickersAnimatorListener(
                oldView,
                currentView,
                sheet,
                targetPosition
        );
        // The listener is added before start so it also receives the set's start callback.
        animatorSet.addListener(listener);
        animatorSet.start();

        return UnitResult.INSTANCE;
    }
}

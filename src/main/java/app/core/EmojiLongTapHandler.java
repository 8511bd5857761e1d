/*
 * Reacts to a long tap on an emoji in the expressions tray. The first argument is an int and the
 * second the emoji's int array. If EmojiUtils reports the array as single or multi skin tone, the
 * skin_emoji_tip preference is set to 1. The matching long-tap coroutine of the view model is then
 * started in the view model's scope. Any other emoji is ignored.
 */
package app.core;

import com.lanvedor.expressionstray.emoji.EmojiExpressionsFragment;
import com.lanvedor.expressionstray.emoji.EmojiExpressionsViewModel;
import com.lanvedor.expressionstray.emoji.EmojiExpressionsViewModel$onEmojiLongTapped$1;
import com.lanvedor.expressionstray.emoji.EmojiExpressionsViewModel$onEmojiLongTapped$2;

public final class EmojiLongTapHandler extends ActivityStack implements BinaryFunction {
    public final EmojiExpressionsFragment fragment;

    public EmojiLongTapHandler(EmojiExpressionsFragment emojiExpressionsFragment) {
        super(2);
        this.fragment = emojiExpressionsFragment;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = CollectionUtils.unboxInt(obj);
        int[] iArr = (int[]) obj2;
        Checks2.checkNotNull(iArr, 1);
        EmojiExpressionsViewModel viewModel = this.fragment.getViewModel();
        TaskScope viewModelScope;
        BinaryFunction emojiExpressionsViewModel$onEmojiLongTapped$1;
        // The single-tone check runs first, so an array that passes both checks takes the
        // single-tone path.
        if (EmojiUtils.isSingleSkinTone(iArr)) {
            ActivityUtils.putInt(ActivityUtils.getEditor(viewModel.prefs), "skin_emoji_tip", 1);
            viewModelScope = ViewModelScopeProvider.getScope(viewModel);
            emojiExpressionsViewModel$onEmojiLongTapped$1 = new EmojiExpressionsViewModel$onEmojiLongTapped$1(viewModel, null, iArr, i);
        } else if (EmojiUtils.isMultiSkinTone(iArr)) {
            ActivityUtils.putInt(ActivityUtils.getEditor(viewModel.prefs), "skin_emoji_tip", 1);
            viewModelScope = ViewModelScopeProvider.getScope(viewModel);
            emojiExpressionsViewModel$onEmojiLongTapped$1 = new EmojiExpressionsViewModel$onEmojiLongTapped$2(viewModel, null, iArr, i);
        } else {
            // For neither tone kind, there is no preference write and no coroutine launch.
            return UnitResult.INSTANCE;
        }
        // Both branches meet here, so exactly one coroutine is launched, in the scope chosen
        // above.
        Clock.launchCoroutine(emojiExpressionsViewModel$onEmojiLongTapped$1, viewModelScope);
        return UnitResult.INSTANCE;
    }
}

/*
 * Coroutine body for a long tap on an emoji with two places for a skin tone, such as two people.
 * It builds every ordered pair of tones and publishes them with the tapped slot as the view
 * model's skin tone choice, which the emoji tab shows as a dialog. create and invoke copy the
 * captured view model, emoji and slot into a new instance for each start.
 */
package com.lanvedor.expressionstray.emoji;

import app.core.BinaryFunction;
import app.core.Consumer;
import app.core.EmojiUtils;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

/**
 * Opens the skin tone choice for an emoji of several people: its 25 variants, the first person in
 * each tone with the others in each tone.
 */
public final class EmojiExpressionsViewModel$onEmojiLongTapped$2 extends SuspendLambda implements BinaryFunction {
    public final EmojiExpressionsViewModel viewModel;
    public final int[] emoji;
    public final int position;

    public EmojiExpressionsViewModel$onEmojiLongTapped$2(EmojiExpressionsViewModel viewModel, Consumer consumer, int[] emoji, int position) {
        super(consumer, 2);
        this.viewModel = viewModel;
        this.emoji = emoji;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        int tones = EmojiUtils.SKIN_TONES.length;
        // Every ordered pair of tones: with t tones there are t*t variants, and each run of t rows
        // shares the first tone.
        int[][] variants = new int[tones * tones][];
        for (int i = 0; i < variants.length; i++) {
            // Index i splits into a first tone i / tones and a second tone i % tones. With five
            // tones, i = 7 gives tones 1 and 2, and i = 24 gives 4 and 4.
            variants[i] = EmojiUtils.withSkinTones(emoji, EmojiUtils.SKIN_TONES[i / tones], EmojiUtils.SKIN_TONES[i % tones]);
        }
        // The slot goes with the variants so that the pick is stored under the key emojiAt reads.
        viewModel.skinToneChoice.setValue(new EmojiExpressionsViewModel.SkinToneChoice(position, variants));
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        return new EmojiExpressionsViewModel$onEmojiLongTapped$2(viewModel, consumer, emoji, position);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.startCoroutine(new EmojiExpressionsViewModel$onEmojiLongTapped$2(viewModel, (Consumer) obj2, emoji, position));
    }
}

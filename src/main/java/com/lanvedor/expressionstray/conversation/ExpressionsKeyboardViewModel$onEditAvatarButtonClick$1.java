/*
 * Coroutine body for the edit-avatar click. It sets the keyboard's avatarEditor flag to true,
 * which the bottom sheet view observes to open the avatar home and then reset. create and invoke
 * each build a new copy bound to the same view model with the given continuation, so every start
 * runs its own instance.
 */
package com.lanvedor.expressionstray.conversation;

import app.core.Consumer;
import app.core.Function2;
import app.core.ResultUtils;
import app.core.SuspendLambda;
import app.core.UnitResult;

/** Asks the keyboard to open the avatar editor. */
public final class ExpressionsKeyboardViewModel$onEditAvatarButtonClick$1 extends SuspendLambda implements Function2 {
    public final ExpressionsKeyboardViewModel viewModel;

    public ExpressionsKeyboardViewModel$onEditAvatarButtonClick$1(ExpressionsKeyboardViewModel viewModel, Consumer consumer) {
        super(consumer, 2);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultUtils.throwOnFailure(obj);
        // Setting true again while the flag is already true still notifies the observers.
        viewModel.avatarEditor.setValue(true);
        return UnitResult.INSTANCE;
    }

    @Override
    public final Consumer create(Object obj, Consumer consumer) {
        return new ExpressionsKeyboardViewModel$onEditAvatarButtonClick$1(viewModel, consumer);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return UnitResult.startCoroutine(new ExpressionsKeyboardViewModel$onEditAvatarButtonClick$1(viewModel, (Consumer) obj2));
    }
}

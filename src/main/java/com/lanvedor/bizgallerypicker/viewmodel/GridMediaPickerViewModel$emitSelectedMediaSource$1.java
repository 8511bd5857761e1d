/*
 * Coroutine body that pushes the media list for the selected source into the view model's
 * selected-media state and then republishes the UI state. Source 5 gets every list in
 * mediaBySource joined together. Any other source gets its own list, or UpsellIdle.EMPTY when it
 * has none. The label records which emit the body suspended in, so a resumed call only checks for
 * failure and then publishes.
 */
package com.lanvedor.bizgallerypicker.viewmodel;

import core.IterUtils;
import app.core.ArrayListFactory;
import app.core.ResultUtils;
import core.SuspendResults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.core.UpsellIdle;
import app.core.CollectionsHelper;
import core.SuspendTask;
import core.ContinuationRef;
import app.core.TwoArgFunction;
import core.ValueEmitter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class GridMediaPickerViewModel$emitSelectedMediaSource$1 extends SuspendTask implements TwoArgFunction {
    public int label;
    public final GridMediaPickerViewModel viewModel;
    public GridMediaPickerViewModel$emitSelectedMediaSource$1(GridMediaPickerViewModel viewModel, ContinuationRef continuation) {
        super(continuation,2);
        this.viewModel = viewModel;
    }

    /**
     * Ignores value and returns a fresh instance bound to the same view model, so each run starts
     * with label 0.
     */
    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuation) {
        GridMediaPickerViewModel viewModel = this.viewModel;
        return new GridMediaPickerViewModel$emitSelectedMediaSource$1(viewModel, continuation);
    }

    /**
     * arg is unused. The continuation in arg2 becomes the parent of a new instance, which is
     * started through SuspendResults.wrapSuspend.
     */
    public Object invoke(Object arg, Object arg2) {
        ContinuationRef continuation = (ContinuationRef) arg2;
        GridMediaPickerViewModel viewModel = this.viewModel;
        GridMediaPickerViewModel$emitSelectedMediaSource$1 obj =
                new GridMediaPickerViewModel$emitSelectedMediaSource$1(viewModel, continuation);
        return SuspendResults.wrapSuspend(obj);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object collector = null;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultUtils.throwOnFailure(result);
                int sel_src = viewModel.selectedSource;
                ValueEmitter sel_media = viewModel.mutableSelectedMedia;
                Map mediaBySource = viewModel.mediaBySource;
                // Example: mediaBySource {1:[a], 4:[b,c]} yields [a,b,c] in the map's iteration
                // order, and an empty map emits an empty list.
                if (sel_src == 5) {
                    ArrayList accumulator = ArrayListFactory.newArrayList();
                    Iterator iterator = IterUtils.mapIterator(mediaBySource);
                    while (iterator.hasNext()) {
                        CollectionsHelper.addAllTo((Iterable) IterUtils.nextIterable(iterator), accumulator);
                    }
                    label = 1;
                    collector = sel_media.emit(accumulator, this);
                } else {
                    // The map is keyed by boxed Integer, so the int is boxed for the lookup. A
                    // source with no entry gives null, which becomes UpsellIdle.EMPTY.
                    collector = mediaBySource.get(new Integer(sel_src));
                    if (collector == null) {
                        collector = UpsellIdle.EMPTY;
                    }
                    label = 2;
                    collector = sel_media.emit(collector, this);
                }
                // If emit suspended, the marker is returned, and the coroutine later resumes here
                // with label 1 or 2.
                if (collector == coroutineSingletons)
                    return coroutineSingletons;
                break;
            case 1:
            case 2:
                ResultUtils.throwOnFailure(result);
                break;
            default:
                throw ArrayListFactory.newIllegalStateException();
        }
        // Reached only after the emit has finished, either at once or on resumption, so the UI
        // state is published after the selected media changes.
        GridMediaPickerViewModel viewModel = this.viewModel;
        viewModel.publishUiState();
        return SuspendResults.INSTANCE;
    }
}

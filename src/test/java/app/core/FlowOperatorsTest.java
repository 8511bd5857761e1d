/*
 * Runs a hand-written source through two SuspendBlockFunction stages and collects every emitted
 * state with runBlocking and FlowKt.toList. The source emits a LoadError, then a ResultSuccess,
 * then throws. The first stage maps the emitted values to picker states, and the second turns the
 * throw into one last error state.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lanvedor.bizgallerypicker.loader.CombinedMediaListLoader$loadCatalog$2;

import core.LoadStateError;
import core.LoadStateSuccess;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * J104's flow operators in the modes the grid media picker's loads use (J73): a source mapped to
 * the picker's states (SuspendBlockFunction 4, FlowStateMachine 6), then a failure of the source
 * caught and handed to the load's error callback (SuspendBlockFunction 16).
 */
@RunWith(RobolectricTestRunner.class)
public class FlowOperatorsTest {
    @Test
    public void aSourcesResultsAreMappedAndItsFailureIsCaughtAsAnErrorThatLoadingAgainDoesNotMend() throws InterruptedException {
        Mapper mapper = new Mapper(RuntimeEnvironment.getApplication(), null, null);
        Exception unreachable = new java.io.IOException("catalog server unreachable");
        IllegalStateException broken = new IllegalStateException("catalog unreadable");
        // Both emits use the continuation passed in. The throw comes only after they finish, so
        // the catching stage sees it after two states have already gone out.
        FlowSource source = (continuation, collector) -> {
            collector.emit(new LoadError(unreachable), continuation);
            collector.emit(new ResultSuccess(List.of("Mug")), continuation);
            throw broken;
        };
        // The catalog's chain as GridMediaPickerViewModel$loadCatalog$1 builds it.
        FlowSource chain = new SuspendBlockFunction(new SuspendBlockFunction(mapper, 4, source), 16, new CombinedMediaListLoader$loadCatalog$2(null));

        List<Object> states = (List<Object>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> FlowKt.toList(chain, new ArrayList<>(), continuation));

        // Three states are expected: two mapped from the emits and one built from the thrown
        // exception.
        assertEquals(3, states.size());
        LoadStateError failedLoad = (LoadStateError) states.get(0);
        assertSame(unreachable, failedLoad.error);
        // A LoadError from the source becomes a retryable error state that keeps the same
        // exception object.
        assertTrue(failedLoad.retryable);
        assertEquals(List.of("Mug"), ((LoadStateSuccess) states.get(1)).items);
        LoadStateError caught = (LoadStateError) states.get(2);
        assertSame(broken, caught.error);
        // The caught exception becomes an error state marked not retryable.
        assertFalse(caught.retryable);
    }
}

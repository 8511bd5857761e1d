package app.core;

import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.estimatedReach.CurrentLocationEstimatedReachAction;
import com.lanvedor.adscreation.lwi.viewmodel.action.currentLocation.estimatedReach.CurrentLocationEstimatedReachAction$currentLocationEstimatedReachFlow$1;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The places of the current location an ad can target: the reach around it is estimated first,
 * then its point becomes the ad's place (or the estimate's failure is handed on).
 */
public class PreviewLoader {
    public final CurrentLocationEstimatedReachAction estimatedReachAction;

    public PreviewLoader(CurrentLocationEstimatedReachAction estimatedReachAction) {
        this.estimatedReachAction = estimatedReachAction;
    }

    /** The reach's outcome, then the places; a newer reach replaces the places still coming. */
    public Flow geoLocationsFlow(core.CurrentLocation settings, AdSession adConfigState) {
        FlowSource reach = (continuation, collector) -> SuspendCalls.invokeCreated(continuation, new FlowEmitter(collector),
                new CurrentLocationEstimatedReachAction$currentLocationEstimatedReachFlow$1(settings, estimatedReachAction, adConfigState, null));
        CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1 places = new CurrentGeoLocationsAction$geoLocationsFlow$$inlined$flatMapLatest$1(this, settings, adConfigState, null);
        return FlowKt.transformLatest(reach, (collector, value, continuation) -> places.invoke(FlowCollector.of((kotlinx.coroutines.flow.FlowCollector<Object>) collector), value, continuation));
    }
}

/*
 * Fans one ad event out to every listener in the source's registry. dispatchEvent packs its
 * arguments into an AdEvent, then for each ListenerHolder it builds a fresh WamEvent from that
 * AdEvent and logs it on the holder's runtime. When the source has no registry, nothing is built
 * or logged.
 */
package app.core;

import java.util.Iterator;

public final class AdEventDispatcher {
    public final EventSource source;

    public AdEventDispatcher(EventSource eventSource) {
        this.source = eventSource;
    }

    public void dispatchEvent(String str, String str2, long j, long j2, long j3, boolean z) {
        Assertions.checkNotNullParameter(str, 0);
        Assertions.checkNotNullParameter(str2, 6);
        EventRegistry eventRegistry = this.source.registry;
        if (eventRegistry != null) {
            AdEvent adEvent = new AdEvent(str, str2, j, j2, j3, z);
            Iterator it = eventRegistry.listeners.iterator();
            while (it.hasNext()) {
                WamRuntime wamRuntime = ((ListenerHolder) it.next()).runtime;
                // Each listener gets its own WamEvent instance, so one runtime never sees an
                // object that was also handed to another.
                WamEvent wamEvent = new WamEvent();
                wamEvent.source = adEvent.sourceName;
                wamEvent.eventName = adEvent.eventName;
                wamEvent.count = CallbackNotifier.defaultCount();
                // One wrapped zero fills both startTime and endTime, while the AdEvent's timing
                // values go into firstValue and secondValue as doubles.
                Long zero = wamEvent.startTime = IntentUtils.wrapLong(0);
                wamEvent.firstValue = (double) adEvent.startTime;
                wamEvent.secondValue = (double) adEvent.duration;
                wamEvent.endTime = zero;
                wamEvent.enabled = adEvent.enabled;
                wamRuntime.logEvent(wamEvent);
            }
        }
    }
}

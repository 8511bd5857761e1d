package app.core;

/**
 * Checks that the ad can be delivered (AdGroupActionStep 2, 3): with its flag on, on the spec
 * fetched first; its gate, conditions and loaders as the settings screens start it.
 */
public class DeliveryCheck {
    public final Flag flag;
    public final Flag gate;
    public final Flag conditions;
    public final SpecFetcher fetcher;
    public final Bidder bidder;
    public final LiveLoader loader;
    public final Checker checker;

    public DeliveryCheck(Flag flag, SpecFetcher fetcher, Bidder bidder, LiveLoader loader, Checker checker) {
        this.flag = flag;
        this.gate = flag;
        this.conditions = flag;
        this.fetcher = fetcher;
        this.bidder = bidder;
        this.loader = loader;
        this.checker = checker;
    }

    public Object checkDelivery(Object spec, AdsSession session, PerfTraceImpl trace) {
        return checker.check(spec, session, trace);
    }

    /** Fetches the ad's spec. */
    public interface SpecFetcher {
        MutableLiveDataValue fetch(AdsSession session, PerfTraceImpl trace);
    }

    /** Asks for the ad's bid under the request key. */
    public interface Bidder {
        MutableLiveDataValue bid(AdsSession session, Object requestKey);
    }

    /** Checks the spec. */
    public interface Checker {
        Object check(Object spec, AdsSession session, PerfTraceImpl trace);
    }
}

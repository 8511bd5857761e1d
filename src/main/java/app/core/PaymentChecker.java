package app.core;

/** Checks the ad account's payment method (AdGroupActionStep 13, 14): its gate, the bid and the check. */
public class PaymentChecker {
    public final Flag gate;
    public final DeliveryCheck.Bidder bidder;
    public final DeliveryCheck.Checker checker;
    public final LiveLoader retryLoader;

    public PaymentChecker(Flag gate, DeliveryCheck.Bidder bidder, DeliveryCheck.Checker checker, LiveLoader retryLoader) {
        this.gate = gate;
        this.bidder = bidder;
        this.checker = checker;
        this.retryLoader = retryLoader;
    }

    public Object check(Object spec, AdsSession session, PerfTraceImpl trace) {
        return checker.check(spec, session, trace);
    }

    /** Asks again, as after the payment method was added. */
    public MutableLiveDataValue retry(AdsSession session, PerfTraceImpl trace) {
        return retryLoader.load(session, trace);
    }
}

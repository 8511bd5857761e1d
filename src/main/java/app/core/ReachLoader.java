package app.core;

/**
 * Asks the messaging server (query "68") how many people the ad's settings reach: the identity it
 * is published under and the connection it is sent over; {@link #context} gets the
 * {@link EstimatedReach} or the failure.
 */
public class ReachLoader extends RegisterRequestHolder {
    public final AdsIdentity identity;
    public final BusinessAddressStore account;
    public final AsyncOperation context = new AsyncOperation();

    public ReachLoader(BusinessAddressStore account, AdsIdentity identity) {
        super(account, null);
        this.account = account;
        this.identity = identity;
    }

    @Override
    public void onResponse(ProtocolNode reply) {
        ProtocolNode reach = reply.getChild("estimated_reach");
        if ("error".equals(reply.getAttribute("type")) || reach == null) {
            ErrorWrap.report(context, new ServerError("The estimated reach was refused"));
            return;
        }
        context.update(new Completion(new EstimatedReach(Long.parseLong(reach.getAttribute("lower")), Long.parseLong(reach.getAttribute("upper")))));
    }

    @Override
    public void onDeliveryFailure() {
        ErrorWrap.report(context, new NetworkError("The estimated reach was not delivered"));
    }

    /** Ends the request that could not be sent. */
    public void cancel(String id) {
        ErrorWrap.report(context, new NetworkError("The estimated reach request " + id + " was cancelled"));
    }
}

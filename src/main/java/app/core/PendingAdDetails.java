package app.core;

/** A pending (draft) ad as the server keeps it: its media, account, audience, budget, schedule and days. */
public class PendingAdDetails extends PwHolder {
    public final ImmutableItemList media;
    public final AdAccount account;
    public final Audience audience;
    public final ConsentInfo budget;
    public final AdSchedule schedule;
    public final int durationInDays;

    /** The draft also names its account (AdsPublishStep 33): its id, its owner's name as the WhatsApp identity, and its currency. */
    public PendingAdDetails(ImmutableItemList media, AdAccount account, Audience audience, ConsentInfo budget, AdSchedule schedule, int durationInDays) {
        super(account.id, new AdsIdentity(account.name, true), account.name, account.currency);
        this.media = media;
        this.account = account;
        this.audience = audience;
        this.budget = budget;
        this.schedule = schedule;
        this.durationInDays = durationInDays;
    }
}

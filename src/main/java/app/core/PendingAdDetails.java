package app.core;

/** A pending (draft) ad as the server keeps it: its media, account, audience, budget, schedule and days. */
public class PendingAdDetails {
    public final ImmutableItemList media;
    public final AdAccount account;
    public final Audience audience;
    public final ConsentInfo budget;
    public final AdSchedule schedule;
    public final int durationInDays;

    public PendingAdDetails(ImmutableItemList media, AdAccount account, Audience audience, ConsentInfo budget, AdSchedule schedule, int durationInDays) {
        this.media = media;
        this.account = account;
        this.audience = audience;
        this.budget = budget;
        this.schedule = schedule;
        this.durationInDays = durationInDays;
    }
}

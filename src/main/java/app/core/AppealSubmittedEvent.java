package app.core;

/** An ad's appeal was taken: the ad is in review again. */
public class AppealSubmittedEvent extends AppealEvent {
}

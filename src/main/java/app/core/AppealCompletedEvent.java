package app.core;

/** An ad account's appeal was taken. */
public class AppealCompletedEvent extends AppealEvent {
}

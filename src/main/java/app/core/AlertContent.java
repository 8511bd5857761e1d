package app.core;

/** What a running ad's alert area shows: one alert, or several under a shared title. */
public abstract class AlertContent {
}

package app.core;

/** What integration kinds 5 to 9 and 13 and most system actions complete with (as a future of it). */
public class ConfigProvider {
}

package app.core;

/** The ad-creation flow the hub belongs to. */
public class CreationFlow {
}

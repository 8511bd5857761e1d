package app.core;

/**
 * The screen that hosts the ad-creation steps: a result of kind 38 takes it back to its first step
 * while the preview step is shown.
 */
public class HostActivity extends ActivityBase2 {
}

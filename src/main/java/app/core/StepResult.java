package app.core;

/** How the create step ended: 1 failed, 2 done, 3 done with the intent of the screen to open next. */
public class StepResult {
    public final int step;
    public final android.content.Intent intent;

    public StepResult(int step, android.content.Intent intent) {
        this.step = step;
        this.intent = intent;
    }
}

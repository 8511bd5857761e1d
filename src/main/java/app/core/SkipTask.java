package app.core;

/** Asks whether a skipped policy check is to be shown (task 18 of the policy step) and sets the answer on the draft. */
public class SkipTask implements Runnable {
    public final AdPolicyStep step;
    public final int task;
    public final Draft answer;

    public SkipTask(AdPolicyStep step, int task, Draft answer) {
        this.step = step;
        this.task = task;
        this.answer = answer;
    }

    /** A skipped check is not shown again while flag 2359 is on. */
    @Override
    public void run() {
        answer.update(!step.settings.abConfig.isEnabled(2359));
    }
}

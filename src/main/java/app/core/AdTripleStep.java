package app.core;

/**
 * A step of the ads flow that runs after a side request and hands on what it held before:
 * 1, after the onboarded account's next step, the onboarding's success (or the step's failure
 * under stage 20); 6, after a load, the value the load waited for (or the load's failure).
 */
public class AdTripleStep implements ResultMapper {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int opcode;

    public AdTripleStep(Object first, Object second, Object third, int opcode) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object value) {
        AdResult result = (AdResult) value;
        if (opcode == 1) {
            if (result.status != 1) {
                AdsEvent failed = (AdsEvent) result;
                return AdsEvent.copyWithCode(failed.payload, 20, failed.code);
            }
            return ProfileEvent.of(first);
        }
        if (result.status != 1) {
            return result;
        }
        return ProfileEvent.of(third);
    }
}

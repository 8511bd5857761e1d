/*
 * Allocates an ExpressionsFlowItem array with one slot per captured flow source; every slot starts
 * null, and an empty source array gives an empty result.
 */
package app.core;

public final class ExpressionsFlowArrayFactory extends LambdaBase implements Function0, ArrayFactory {
    public final FlowSource[] flowArray;

    public ExpressionsFlowArrayFactory(FlowSource[] flowArray) {
        super(0);
        this.flowArray = flowArray;
    }

    @Override
    public Object invoke() {
        return new ExpressionsFlowItem[this.flowArray.length];
    }
}

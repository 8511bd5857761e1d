/*
 * Writes the captured account info's value range into a property writer as two fields, its minimum
 * and its maximum bound.
 */
package app.core;

public final class AdContainerInfoRangeWriter extends LambdaBase implements OneArgFunction {
    public final AdAccountInfo adContainerInfo;

    public AdContainerInfoRangeWriter(AdAccountInfo adContainerInfo) {
        super(1);
        this.adContainerInfo = adContainerInfo;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is converted into the writer that both fields go into; min is written
        // before max.
        PropertyWriter writer = LambdaBase.toWriter(obj);

        // Writes the lower bound under "min"
        AdAccountInfo info = this.adContainerInfo;
        PropertyWriter.writeField(writer, "min", info.valueRange.bounds.min);

        // Writes the upper bound under "max"
        PropertyWriter.writeField(writer, "max", info.valueRange.bounds.max);
        
        return UnitResult.INSTANCE;
    }
}

/*
 * Writes the captured account info's value into the given property writer under one key.
 */
package app.core;

public final class AdContainerInfoValueWriter extends LambdaBase implements OneArgFunction {
    public final AdAccountInfo adContainerInfo;

    public AdContainerInfoValueWriter(AdAccountInfo adContainerInfo) {
        super(1);
        this.adContainerInfo = adContainerInfo;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is turned into the writer; the lambda returns the unit result, not the
        // writer.
        PropertyWriter writer = LambdaBase.toWriter(obj);
        // Writes the container's value under "value"
        PropertyWriter.writeValue(writer, "value", this.adContainerInfo.value);
        return UnitResult.INSTANCE;
    }
}

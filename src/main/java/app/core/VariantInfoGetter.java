/*
 * Property accessor with no bound receiver; get reads variantInfoTypeString from the VariantInfo
 * it is passed.
 */
package app.core;

public final class VariantInfoGetter extends PropertyAccessor {
    public static final VariantInfoGetter INSTANCE = new VariantInfoGetter();

    public VariantInfoGetter() {
        super(CallableBase.NO_RECEIVER);
    }

    @Override
    public Object get(Object obj) {
        return ((VariantInfo) obj).variantInfoTypeString;
    }
}

/*
 * Each invoke returns a fresh JidCallback built from the stored privacy row fragment and the
 * constant 9, so repeated calls never share an instance.
 */
package app.core;

import com.lanvedor.businesssearch.fragment.BusinessSearchPrivacyRowFragment;

public final class BusinessSearchPrivacyAdapterProvider extends LambdaBase implements Callable {
    public final BusinessSearchPrivacyRowFragment fragment;

    public BusinessSearchPrivacyAdapterProvider(BusinessSearchPrivacyRowFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        BusinessSearchPrivacyRowFragment fragment = this.fragment;
        return new JidCallback(fragment, 9);
    }
}

/*
 * Starts turning the business profile photo into ad items: a missing photo yields a wrapped
 * Failure, while an existing one has its path parsed into a Uri, passed as a one-item list to the
 * transform block, and wrapped in a SwitchingSuspendFunction.
 */
package app.core;

import android.net.Uri;

import com.lanvedor.adscreation.lwi.viewmodel.action.BusinessProfileTransformer$transformBizProfileAdItems$1;

public final class BusinessProfileAdItemsLoader extends LambdaBase implements Function0 {
    public final CatalogSource source;

    public BusinessProfileAdItemsLoader(CatalogSource source) {
        super(0);
        this.source = source;
    }

    @Override
    public Object invoke() {
        // A missing photo is reported as data inside a ResultWrapper rather than thrown, whereas a
        // null path on an existing photo throws below.
        if (!this.source.profilePhoto.exists()) {
            return new ResultWrapper(new Failure(ArrayListFactory.illegalArgument("Business profile picture does not exist")));
        }
        String s = this.source.profilePhoto.getPath();
        if (s == null) {
            throw ActionBarHelper.nullValueError();
        }
        Uri parsedUri = Assertions.parseUri(s);
        FlowSourceB flowApply = new FlowSourceB(new BusinessProfileTransformer$transformBizProfileAdItems$1(this.source.bizProfileSource, FileUtils.singletonList(new LocalUri(parsedUri)), null));
        return new SwitchingSuspendFunction(flowApply, 5);
    }
}

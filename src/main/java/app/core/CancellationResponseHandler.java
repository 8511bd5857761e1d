/*
 * Publishes a cancellation response to the captured LiveData when the received object is a
 * CancellationException; any other value, including null, is ignored.
 */
package app.core;

import java.util.concurrent.CancellationException;

public final class CancellationResponseHandler extends LambdaBase implements OneArgFunction {
    public final LiveDataHolder responseLiveData;

    public CancellationResponseHandler(LiveDataHolder responseLiveData) {
        super(1);
        this.responseLiveData = responseLiveData;
    }

    @Override
    public Object invoke(Object obj) {
        if (obj instanceof CancellationException) {
            this.responseLiveData.setValue(CancellationResponse.INSTANCE);
        }
        return UnitResult.INSTANCE;
    }
}

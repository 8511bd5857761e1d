/*
 * Inflates a fixed layout resource with the layout inflater taken from the host's context. That
 * same context goes to CollectionUtils.inflate, and the inflated result is returned.
 */
package app.core;

import com.lanvedor.w4y.R;

public final class ViewHolderLayoutInflater extends LambdaBase implements Callable {
    public final ViewHolderHost host;

    public ViewHolderLayoutInflater(ViewHolderHost host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        return CollectionUtils.inflate(Checks.getLayoutInflater(host.context), host.context, R.layout.APKTOOL_DUMMYVAL_0x7f0e05b4);
    }
}

/*
 * Inflates the unlinked share stub inside the holder's item view with the layout resource chosen
 * below, hides the inflated view and returns it.
 */
package app.core;

import android.view.View;
import android.view.ViewStub;

import com.lanvedor.w4y.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import X._9Dv;
import X._9rJ;

public final class StatusChannelUnlinkedShareStubProviderB extends _9Dv implements _9rJ {
    public final /* synthetic */ ChannelsListHolder holder;

    public StatusChannelUnlinkedShareStubProviderB(ChannelsListHolder holder) {
        super(0);
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        ChannelsListHolder holder = this.holder;
        View itemView = ((ViewHolder) holder).itemView;
        int stubId = R.id.updates_contextual_status_and_channel_unlinked_share_stub;
        ViewStub stub = ViewFactory.findViewStub(itemView, stubId);
        // Other providers inflate this same stub id with different layouts. Whichever one runs
        // first fixes the content, because a ViewStub inflates only once.
        int layoutRes = R.layout.APKTOOL_DUMMYVAL_0x7f0e0a96;
        View inflated = CoroutineHelpers.inflateStub(stub, layoutRes);
        // 8 is View.GONE, so the inflated view takes no layout space until something makes it
        // visible.
        inflated.setVisibility(8);
        return inflated;
    }
}

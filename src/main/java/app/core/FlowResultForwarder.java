/*
 * When a result string arrives, uses it as a key to find a child flow on the source, either a
 * Phoenix flow manager (mode non-zero) or a FlowHost (mode 0). It starts that flow with a handler
 * scoped to the source, then forwards the same string to an optional next listener.
 */
package app.core;

import com.lanvedor.conversation.conversationrow.nativeflow.commerce.extensions.phoenix.PhoenixExtensionFlowManagerWithCoroutines;

public class FlowResultForwarder implements ResultListener {
    public final int mode;
    public Object source, next;

    public FlowResultForwarder(Object source, int mode, Object next) {
        this.mode = mode;
        this.source = source;
        this.next = next;
    }

    @Override
    public void onResult(String resultJson) {
        Object memo;
        int scope;
        Flow childFlow;
        Object scopeReceiver;

        if (mode != 0) {
            PhoenixExtensionFlowManagerWithCoroutines manager = (PhoenixExtensionFlowManagerWithCoroutines) source;
            scopeReceiver = manager;
            childFlow = manager.flows.get(resultJson);
            // The scope number passed to FlowHandler tells the two sources apart: 2 for the
            // manager, 1 for the host.
            scope = 2;
        } else {
            FlowHost host = (FlowHost) source;
            scopeReceiver = host;
            childFlow = host.flows.get(resultJson);
            scope = 1;
        }
        memo = next;

        // The child flow is started before the next listener is notified, so a chained listener
        // runs after this flow has begun.
        childFlow.start(new FlowHandler(scopeReceiver, scope), FlowKey.class, scopeReceiver);
        ResultListener listener2 = (ResultListener) memo;
        if (listener2 != null) {
            listener2.onResult(resultJson);
        }
    }
}

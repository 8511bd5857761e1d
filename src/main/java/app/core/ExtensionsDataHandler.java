/*
 * Callback that stores an incoming message event on the container as its current event, then sets
 * the container's loading state from whether Strings.isValid accepts that event.
 */
package app.core;

import com.lanvedor.extensions.bloks.view.ExtensionsBottomsheetBaseContainer;

public final class ExtensionsDataHandler extends LambdaBase implements Function1 {

    public final ExtensionsBottomsheetBaseContainer container;

    public ExtensionsDataHandler(ExtensionsBottomsheetBaseContainer container) {
        super(1);
        this.container = container;
    }

    @Override
    public Object invoke(Object obj) {
        IncomingMessageEvent incomingMessageEvent = (IncomingMessageEvent) obj;
        boolean isValid = false;

        ExtensionsBottomsheetBaseContainer container = this.container;
        // The event is stored before setLoading is called, so currentEvent is already updated when
        // the loading state changes.
        container.currentEvent = incomingMessageEvent;

        if (Strings.isValid(incomingMessageEvent)) {
            isValid = true;
        }

        // The flag is true only when Strings.isValid accepts the event; otherwise it stays false.
        container.setLoading(isValid);

        return UnitResult.INSTANCE;
    }
}

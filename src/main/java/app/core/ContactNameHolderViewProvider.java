/*
 * Finds the conversation_contact_name_holder view under the owner's rootView with findViewById
 * when invoked. The result is null if no such child exists.
 */
package app.core;

import com.lanvedor.w4y.R;

public final class ContactNameHolderViewProvider extends LambdaBase implements Callable {
    public final ScrollOwner owner;

    public ContactNameHolderViewProvider(ScrollOwner owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        return owner.rootView.findViewById(R.id.conversation_contact_name_holder);
    }
}

/*
 * A suspendable lambda that casts each element of jids to ChatKey, wraps it in a ChatInfo2, and
 * returns the new list with one entry per element in the same order.
 */
package com.lanvedor.contact.extensions;

import java.util.ArrayList;
import java.util.List;

import app.core.ChatInfo2;
import app.core.ChatKey;
import app.core.ContinuationHandle;
import app.core.GalleryItemModel;
import app.core.ResumableLambda;
import app.core.SuspendBlock;

/** Turns jids into the contacts the lists show, each once. */
public final class ContactManagerExtKt$asWaContacts$2 extends ResumableLambda implements SuspendBlock {
    public final GalleryItemModel contactManager;
    public final List jids;

    public ContactManagerExtKt$asWaContacts$2(GalleryItemModel contactManager, List jids, ContinuationHandle continuation) {
        // The 2 passed to the superclass is the lambda's arity, matching invoke's two parameters
        // (scope and completion).
        super(continuation, 2);
        this.contactManager = contactManager;
        this.jids = jids;
    }

    @Override
    public Object invokeSuspend(Object result) {
        List contacts = new ArrayList();
        for (Object jid : jids) {
            // An element that is not a ChatKey throws ClassCastException and ends the whole
            // conversion.
            ChatKey key = (ChatKey) jid;
            contacts.add(new ChatInfo2(key));
        }
        return contacts;
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance bound to the caller's continuation and runs it at once
        // with Unit. The body never suspends, so the list is returned directly.
        return new ContactManagerExtKt$asWaContacts$2(contactManager, jids, (ContinuationHandle) completion).invokeSuspend(kotlin.Unit.INSTANCE);
    }
}

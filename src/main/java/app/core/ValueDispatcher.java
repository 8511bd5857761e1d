/*
 * Handles a result passed to onResult by routing it, according to the kind fixed at construction,
 * into a MessageStore2 and a Session. Kind 0 forwards the converted result for attribute 40, kind
 * 1 parses a string of the expected length, and any other kind first stores the result under 40
 * and then forwards it for attribute 46. Each path notifies only when the attribute it looks up
 * exists.
 */
package app.core;

public class ValueDispatcher extends ResultCallback {
    public final int kind;
    public Object source;
    public Object listener;
    public ValueDispatcher(Session session,MessageStore2 msgstore2,int kind) {
        this.kind=kind;
        this.source=msgstore2;
        this.listener=session;
    }
    @Override
    public final void onResult(Object obj) {
        Attribute attr;
        Attribute attr46;
        switch(kind) {
            case 0:
                MessageStore2 msgstore2_1=(MessageStore2)source;
                Session session1=(Session)listener;
                attr=msgstore2_1.getAttribute(40);
                if(attr!=null) {
                    Notifier.notifyAttribute(session1,msgstore2_1,CallbackNotifier.convert(obj),attr);
                }
                break;
            case 1:
                MessageStore2 msgstore2_2=(MessageStore2)source;
                Session session2=(Session)listener;
                String val=(String)obj;
                attr46=msgstore2_2.getAttribute(46);
                // A missing attribute, or a string whose length differs from int 36 (read with
                // default 0), is dropped without notifying.
                if(attr46!=null && val.length()==msgstore2_2.getInt(36,0)) {
                    TokenReader tokenreader46=new TokenReader();
                    tokenreader46.reset(val,0);
                    Notifier.notifyAttribute(session2,msgstore2_2,tokenreader46.next(),attr46);
                }
                break;
            default:
                MessageStore2 msgstore2=(MessageStore2)source;
                Session session=(Session)listener;
                msgstore2.setValue(40,obj);
                attr=msgstore2.getAttribute(46);
                if(attr!=null) {
                    Notifier.notifyAttribute(session,msgstore2,CallbackNotifier.convert(obj),attr);
                }
                break;
        }
    }
}

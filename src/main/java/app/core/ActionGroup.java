/*
 * Stores a dispatcher or source object in context and six providers in p1 to p6, with each
 * provider's field chosen by the constructor used and by its kind.
 */
package app.core;

public class ActionGroup extends OperationBase {
    public final int kind;
    public Object context;
    public Object p2, p1, p3, p4, p5, p6;

    /**
     * Sets kind to 1; each provider goes to its same-named field.
     */
    public ActionGroup(Dispatcher dispatcher, Context context, Provider p2, Provider p1, Provider p3, Provider p4, Provider p5, Provider p6) {
        super(context);
        this.kind = 1;
        Guards.checkFlag(context, 1);
        ArgChecks.requireAllQuad(dispatcher, p2, p1, p3);
        ArgChecks.requireAllTriple(p4, p5, p6);
        this.context = dispatcher;
        this.p2 = p2;
        this.p1 = p1;
        this.p3 = p3;
        this.p4 = p4;
        this.p5 = p5;
        this.p6 = p6;
    }

    public ActionGroup(Context context, Provider source, Provider p1, Provider p2, Provider p3, Provider p4, Provider p5, Provider p6, int kind) {
        super(context);
        this.kind = kind;
        ArgChecks.requireNonNull(context, source, p1, p2, p3);
        ArgChecks.requireAllTriple(p4, p5, p6);
        this.context = source;
        // Kind 0 swaps p1 and p2 and puts p4 in p5; other kinds move p3 to p5 and p4 to p3.
        switch (kind) {
            case 0:
                this.p2 = p1;
                this.p1 = p2;
                this.p3 = p3;
                this.p5 = p4;
                break;
            default:
                this.p1 = p1;
                this.p2 = p2;
                this.p5 = p3;
                this.p3 = p4;
                break;
        }
        // Every kind stores p5 in p4.
        this.p4 = p5;
        this.p6 = p6;
    }
}

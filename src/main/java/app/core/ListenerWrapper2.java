package app.core;

// ClickListener that holds a target and a mode.

public class ListenerWrapper2 extends ClickListener {

    /**
     * Holds only the target and mode passed at construction.
     */
    public final int mode;

    public Object target;

 

    public ListenerWrapper2( Object target, int mode ) {
        this.mode = mode;
        this.target = target; 
    }
}

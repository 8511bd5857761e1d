package app.core;

/** A completed request carrying its value. */
public class ValueResult extends Completion {


    public ValueResult(Object value) {
        super(value);

    }
}

package app.core;

/** An order's payment as the seller recorded it by hand: its details, their method and its id. */
public class ManualPayment {
    public final Details details;

    public ManualPayment(Details details) {
        this.details = details;
    }

    /** The payment's details: the method used. */
    public static class Details {
        public final Method method;

        public Details(Method method) {
            this.method = method;
        }
    }

    /** A payment method, by its id ("cash", "bank_transfer", ...). */
    public static class Method {
        public final String id;

        public Method(String id) {
            this.id = id;
        }
    }
}

/*
 * A fixed set of four environments, each with an integer value that selects the base address of
 * the purchase API.
 */
package purchase.env;

import purchase.exceptions.PurchaseException;

public class Environment {

    public static final Environment LOCAL = new Environment(0);
    public static final Environment TEST = new Environment(1);
    public static final Environment QA = new Environment(2);
    public static final Environment PRODUCTION = new Environment(3);

    /**
     * The private constructor makes the four constants the only instances, so value stays between
     * 0 and 3.
     */
    private Environment(int iVal) {
        this.value = iVal;
    }

    private int value;

    public int getValue() {
        return value;
    }

    // Base address of the purchase API for this environment; test and QA share one.
    public String getBaseUrl() {
        switch (this.value) {
            case 0:
                return "http://local.purchase.example/v1.2";

            case 1:
            case 2:
                return "https://qa.purchase.example/v1.2";

            case 3:
                return "https://api.purchase.example/v1.2";

            // The four constants never reach this branch, but it gives the method a result for
            // every path.
            default:
                throw new PurchaseException("Unsupported environment.");
        }
    }
}

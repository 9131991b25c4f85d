/*
 * Thrown when the purchase client is asked for something it can't serve.
 */
package purchase.exceptions;

public class PurchaseException extends RuntimeException {
    public PurchaseException(String message) {
        super(message);
    }
}

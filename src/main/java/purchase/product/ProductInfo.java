/*
 * The name and version of the product using the purchase client; unset (null) until the product
 * sets them.
 */
package purchase.product;

public final class ProductInfo {
    public static String productName;
    public static String productVersion;

    private ProductInfo() {
    }
}

/*
 * Checks that the label read with no product set stays the same after the static product version
 * and name in ProductInfo change.
 */
package purchase.env;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

import purchase.product.ProductInfo;

public class ProductLabelTest {

    @After
    public void clearProduct() {
        // The fields are static, so they are reset after each test to keep them from leaking into
        // others.
        ProductInfo.productName = null;
        ProductInfo.productVersion = null;
    }

    @Test
    public void labelStaysTheMeteredOneForAnotherProduct() {
        String unset = ProductLabel.getLabel();
        ProductInfo.productVersion = "2.0";
        assertEquals(unset, ProductLabel.getLabel());
        ProductInfo.productName = "Other.Product";
        assertEquals(unset, ProductLabel.getLabel());
    }
}

/*
 * Picks a product label from the static product info, falling back to a fixed metered label.
 */
package purchase.env;

import purchase.product.ProductInfo;
import app.render.text.Messages;

public final class ProductLabel {

    // Product name and version for Imaging, otherwise the metered label.
    public static String getLabel() {
        String result = "Aspose.Metered 1.0";

        // All three checks must pass, so a name with an empty version keeps the metered label.
        if ((!Messages.isNullOrEmpty(ProductInfo.productName))
                && (Messages.equals(ProductInfo.productName, "Aspose.Imaging", (short) 2))
                && (!Messages.isNullOrEmpty(ProductInfo.productVersion))) {
            // For example, the name Aspose.Imaging with version 1.0 gives "Aspose.Imaging 1.0".
            result = Messages.concat(ProductInfo.productName, " ", ProductInfo.productVersion);
        }

        return result;
    }
}

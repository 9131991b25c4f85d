/*
 * A final ArrayList of Item values with no added behaviour.
 */
package purchase.env;

import java.util.ArrayList;

final class ItemList extends ArrayList<Item> {
}

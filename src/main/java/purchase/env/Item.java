/*
 * An entry of an ItemList; it carries no data of its own.
 */
package purchase.env;

final class Item {
}

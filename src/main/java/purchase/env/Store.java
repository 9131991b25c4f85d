/*
 * The store a StoreHolder keeps; it carries no data of its own.
 */
package purchase.env;

final class Store {
}

/*
 * Creates one Store per holder and always returns that same instance.
 */
package purchase.env;

final class StoreHolder {
    private Store store = new Store();

    public StoreHolder() { }

    public final Store getStore() {
        return this.store;
    }
}

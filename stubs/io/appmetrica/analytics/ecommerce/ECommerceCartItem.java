// Stand-in for AppMetrica's e-commerce cart item (see AppMetrica.java).
package io.appmetrica.analytics.ecommerce;

/**
 * Unlike AppMetrica's class, it has only this double quantity constructor, no getters and no
 * referrer setter.
 */
public final class ECommerceCartItem {
    private final ECommerceProduct product;
    private final ECommercePrice revenue;
    private final double quantity;

    public ECommerceCartItem(ECommerceProduct product, ECommercePrice revenue, double quantity) {
        this.product = product;
        this.revenue = revenue;
        this.quantity = quantity;
    }

    @Override
    public String toString() {
        return "item(" + product + ", revenue=" + revenue + ", quantity=" + quantity + ")";
    }
}

// Stand-in for AppMetrica's e-commerce order (see AppMetrica.java).
package io.appmetrica.analytics.ecommerce;

import java.util.List;

/**
 * Unlike AppMetrica's class, it has no getters and no payload setter.
 */
public final class ECommerceOrder {
    private final String identifier;
    private final List<ECommerceCartItem> cartItems;

    public ECommerceOrder(String identifier, List<ECommerceCartItem> cartItems) {
        this.identifier = identifier;
        this.cartItems = cartItems;
    }

    @Override
    public String toString() {
        return "order(id=" + identifier + ", items=" + cartItems + ")";
    }
}

// Stand-in for AppMetrica's e-commerce price (see AppMetrica.java).
package io.appmetrica.analytics.ecommerce;

public final class ECommercePrice {
    private final ECommerceAmount fiat;

    public ECommercePrice(ECommerceAmount fiat) {
        this.fiat = fiat;
    }

    @Override
    public String toString() {
        return fiat.toString();
    }
}

// Stand-in for AppMetrica's e-commerce amount (see AppMetrica.java): a value in a currency.
package io.appmetrica.analytics.ecommerce;

public final class ECommerceAmount {
    private final double amount;
    private final String unit;

    public ECommerceAmount(double amount, String unit) {
        this.amount = amount;
        this.unit = unit;
    }

    @Override
    public String toString() {
        return amount + " " + unit;
    }
}

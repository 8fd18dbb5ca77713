// Stand-in for AppMetrica's e-commerce event (see AppMetrica.java): its kind and what it carries.
package io.appmetrica.analytics.ecommerce;

public final class ECommerceEvent {
    private final String kind;
    private final Object subject;

    private ECommerceEvent(String kind, Object subject) {
        this.kind = kind;
        this.subject = subject;
    }

    public static ECommerceEvent beginCheckoutEvent(ECommerceOrder order) {
        return new ECommerceEvent("beginCheckout", order);
    }

    public static ECommerceEvent purchaseEvent(ECommerceOrder order) {
        return new ECommerceEvent("purchase", order);
    }

    /**
     * The referrer is dropped here, while AppMetrica's own event carries it along with the
     * product.
     */
    public static ECommerceEvent showProductDetailsEvent(ECommerceProduct product, Object referrer) {
        return new ECommerceEvent("showProductDetails", product);
    }

    @Override
    public String toString() {
        return kind + ": " + subject;
    }
}

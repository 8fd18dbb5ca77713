// Stand-in for AppMetrica's e-commerce product (see AppMetrica.java).
package io.appmetrica.analytics.ecommerce;

import java.util.List;

/**
 * Unlike AppMetrica's class, it has no getters and no setters for actual price, promocodes or
 * payload.
 */
public final class ECommerceProduct {
    private final String sku;
    private String name;
    private ECommercePrice originalPrice;
    private List<String> categoriesPath;

    public ECommerceProduct(String sku) {
        this.sku = sku;
    }

    public ECommerceProduct setName(String name) {
        this.name = name;
        return this;
    }

    public ECommerceProduct setOriginalPrice(ECommercePrice originalPrice) {
        this.originalPrice = originalPrice;
        return this;
    }

    public ECommerceProduct setCategoriesPath(List<String> categoriesPath) {
        this.categoriesPath = categoriesPath;
        return this;
    }

    @Override
    public String toString() {
        return "product(sku=" + sku + ", name=" + name + ", price=" + originalPrice + ", categories=" + categoriesPath + ")";
    }
}

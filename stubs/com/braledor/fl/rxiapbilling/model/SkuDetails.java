// Stands in for the billing library com.braledor.fl.rxiapbilling: model.SkuDetails, an item of the
// store with its display price.
package com.braledor.fl.rxiapbilling.model;

public class SkuDetails {

    private final String sku;
    private final String price;

    public SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}

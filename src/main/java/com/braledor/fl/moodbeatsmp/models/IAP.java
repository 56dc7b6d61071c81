/*
 * Immutable row data for one purchase package. badgeRes is a resource id for its badge, and
 * visibility is kept as an int. The price is kept as display text rather than as a number.
 */
package com.braledor.fl.moodbeatsmp.models;

/**
 * One in-app purchase package as the purchase list shows it.
 */
public class IAP {

    private final String title;
    private final String detail;
    private final String price;
    private final int badgeRes;
    private final int visibility;

    public IAP(String title, String detail, String price, int badgeRes, int visibility) {
        this.title = title;
        this.detail = detail;
        this.price = price;
        this.badgeRes = badgeRes;
        this.visibility = visibility;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getPrice() {
        return price;
    }

    public int getBadgeRes() {
        return badgeRes;
    }

    public int getVisibility() {
        return visibility;
    }
}

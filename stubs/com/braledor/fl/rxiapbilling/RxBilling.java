// Stands in for the billing library com.braledor.fl.rxiapbilling.RxBilling (in-app billing as Rx
// streams). It answers "unpaid": the store lists its items with prices, nothing is owned, and every
// purchase attempt ends cancelled by the user. Only a test may make a purchase succeed, by calling
// completePurchase itself; nothing in the app calls it.
package com.braledor.fl.rxiapbilling;

import android.content.Context;

import com.braledor.fl.rxiapbilling.model.PurchaseResult;
import com.braledor.fl.rxiapbilling.model.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

public class RxBilling {

    private static RxBilling instance;

    private final Context appContext;
    private final PublishSubject<PurchaseResult> purchases = PublishSubject.create();
    private final List<String> owned = new ArrayList<>();

    private RxBilling(Context appContext) {
        this.appContext = appContext;
    }

    /** One instance per application (a fresh application, as in a new test, gets a fresh store). */
    public static synchronized RxBilling getInstance(Context context) {
        Context appContext = context.getApplicationContext();
        if (instance == null || instance.appContext != appContext) {
            instance = new RxBilling(appContext);
        }
        return instance;
    }

    /** Every purchase result, successful or not, as it comes in. */
    public Observable<PurchaseResult> observePurchases() {
        return purchases.asObservable();
    }

    /** Starts a purchase; its result arrives on observePurchases. */
    public void purchase(String sku, String developerPayload) {
        purchases.onNext(new PurchaseResult(PurchaseResult.RESULT_USER_CANCELED, sku, developerPayload, null));
    }

    /** The skus the user owns. */
    public Observable<List<String>> getOwnedSkus() {
        synchronized (owned) {
            return Observable.just((List<String>) new ArrayList<>(owned));
        }
    }

    /** The store's details (display prices) of the given skus, in their order. */
    public Observable<List<SkuDetails>> getSkuDetails(List<String> skus) {
        List<SkuDetails> details = new ArrayList<>();
        for (int i = 0; i < skus.size(); i++) {
            details.add(new SkuDetails(skus.get(i), String.format(java.util.Locale.US, "€%d.99", i + 1)));
        }
        return Observable.just(details);
    }

    /** Test hook of the stand-in: the purchase of sku succeeds (as if paid) and the sku is owned. */
    public void completePurchase(String sku, String developerPayload) {
        synchronized (owned) {
            owned.add(sku);
        }
        purchases.onNext(new PurchaseResult(PurchaseResult.RESULT_OK, sku, developerPayload, "GPA.0000-0000-0000-00000"));
    }
}

/*
 * Wraps the RxBilling client for the three unlock packages. It reads their store prices, starts
 * purchases, and turns owned or just-bought SKUs into true flags in PrefStore. Prices and owned
 * SKUs are read by blocking on the first item of RxBilling's observables, so those calls hold the
 * calling thread until the store answers. unlock is the one place that maps a SKU to a flag, by
 * its position in SKUS, and reports whether the flag changed from false to true. The restore pass
 * tells the listener only when some flag changed, and one shared instance is kept per application
 * context.
 */
package com.braledor.fl.moodbeatsmp.utils;

import android.content.Context;

import com.braledor.fl.moodbeatsmp.activities.BaseActivity;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.rxiapbilling.RxBilling;
import com.braledor.fl.rxiapbilling.model.PurchaseResult;
import com.braledor.fl.rxiapbilling.model.SkuDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The three unlock packages as the billing library sells them: their prices, the owned ones, and
 * the purchases, which set the package flags in PrefStore.
 */
public class PurchaseManager {

    public interface PurchaseListener {
        void onPurchaseStateChanged();
    }

    // In the order of the purchase screen's rows
    static final List<String> SKUS = Arrays.asList("unlock_mood_features_package", "unlock_appearance_package", "unlock_pro_package");

    /**
     * Replaced by getInstance whenever it is asked for with a different application context.
     */
    private static PurchaseManager instance;

    private final Context context;
    private final RxBilling billing;
    /**
     * Starts empty, so the first getOwnedSkus call always loads from the store.
     */
    private List<SkuDetails> details = new ArrayList<>();
    /**
     * Only one listener is held; setting another replaces it, and null turns notification off.
     */
    private PurchaseListener listener;

    private PurchaseManager(Context context) {
        // The application context is kept, so the shared instance holds no reference to an
        // activity.
        this.context = context.getApplicationContext();
        this.billing = RxBilling.getInstance(context);
    }

    public static synchronized PurchaseManager getInstance(Context context) {
        // This is a reference comparison: another application context object, even an equal one,
        // creates a fresh instance.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PurchaseManager(context);
        }
        return instance;
    }

    public void setPurchaseListener(PurchaseListener listener) {
        this.listener = listener;
    }

    /** Loads the store's details (prices) of the packages. */
    public void loadInventory() {
        // Blocks until the store emits its first list, then replaces the cached details wholesale.
        details = billing.getSkuDetails(SKUS).toBlocking().first();
    }

    /** The display prices of the three packages, in row order, as a new list. */
    public List<String> getOwnedSkus() {
        // Reloads when the cache has fewer entries than there are packages, e.g. empty after
        // start, or 2 of 3 returned. If the store keeps returning fewer, every call reloads again.
        if (details.size() < SKUS.size()) {
            loadInventory();
        }
        List<String> prices = new ArrayList<>();
        // The prices follow the order of the details list as the store returned it, and there is
        // one price per loaded detail.
        for (SkuDetails detail : details) {
            prices.add(detail.getPrice());
        }
        return prices;
    }

    /** Starts the purchase of sku; its result comes through RxBilling.observePurchases. */
    public void purchase(String sku, String payload) {
        billing.purchase(sku, payload);
    }

    /** Sets the flag of every package the store says is owned; a flag is never cleared here. */
    public void purchase(String packageName, PrefStore settings) {
        boolean changed = false;
        // Blocks on the first owned-SKU list from the store.
        for (String sku : billing.getOwnedSkus().toBlocking().first()) {
            // |= is used rather than ||, so every owned SKU is still unlocked after the first one
            // has changed a flag.
            changed |= unlock(sku, settings);
        }
        if (changed && listener != null) {
            listener.onPurchaseStateChanged();
        }
    }

    /** Sets the flag of a successful purchase and saves the flags to the Drive backup. */
    public void onPurchaseFinished(PurchaseResult result, String packageName, PrefStore settings) {
        // A failed result returns before unlock runs. An unknown SKU, or a package whose flag was
        // already set, also stops here.
        if (!result.isSuccess() || !unlock(result.getSku(), settings)) {
            return;
        }
        // The backup file is downloaded only when a Drive file id is stored and an API client
        // exists.
        if (settings.getDriveFileId() != null && BaseActivity.getGoogleApiClient() != null) {
            DriveBackupManager.getInstance(context).downloadBackupFile(context, BaseActivity.getGoogleApiClient());
        }
    }

    /**
     * Returns true only when a flag actually changes from false to true. indexOf gives -1 for an
     * unknown SKU, which falls to default and returns false.
     */
    private static boolean unlock(String sku, PrefStore settings) {
        switch (SKUS.indexOf(sku)) {
            case 0:
                if (settings.getPlaylistState()) return false;
                settings.setPlaylistState(true);
                return true;
            case 1:
                if (settings.getAppearanceState()) return false;
                settings.setAppearanceState(true);
                return true;
            case 2:
                if (settings.getProState()) return false;
                settings.setProState(true);
                return true;
            default:
                return false;
        }
    }
}

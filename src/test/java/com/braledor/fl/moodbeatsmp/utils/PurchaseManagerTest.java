/*
 * Tests PurchaseManager against RxBilling. A purchase that is started but not paid opens no gate.
 * A completed purchase opens only its own product's gate. Refreshing owned purchases sets the
 * matching flag and notifies the listener once. The test collects results from RxBilling's
 * purchase stream and passes them to onPurchaseFinished itself, so the order is subscribe first,
 * then purchase, then hand over the results.
 */
package com.braledor.fl.moodbeatsmp.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.rxiapbilling.RxBilling;
import com.braledor.fl.rxiapbilling.model.PurchaseResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PurchaseManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final PrefStore store = new SharedPrefStore(app);
    /**
     * A singleton fetched for each test instance. results collects what observePurchases emits
     * within one test.
     */
    private final PurchaseManager manager = PurchaseManager.getInstance(app);
    private final List<PurchaseResult> results = new ArrayList<>();

    private boolean anyUnlocked() {
        // True if any of the six unlock flags the store exposes is set.
        return store.isMoodUnlocked() || store.isPurchased() || store.isAppearanceUnlocked() || store.hasAppearancePackage()
                || store.isProUnlocked() || store.hasProPackage();
    }

    @Test
    public void gatesStayClosedWithoutPayment() {
        RxBilling.getInstance(app).observePurchases().subscribe(results::add);
        // Starting a purchase without completing it yields one result that is not a success.
        // Passing that result on must leave every gate closed.
        manager.purchase("unlock_pro_package", "payload");
        for (PurchaseResult result : results) {
            manager.onPurchaseFinished(result, app.getPackageName(), store);
        }
        // After this refresh for the package, getOwnedSkus still holds 3 entries although nothing
        // was paid for.
        manager.purchase(app.getPackageName(), store);

        assertEquals(1, results.size());
        assertFalse(results.get(0).isSuccess());
        assertFalse(anyUnlocked());
        assertEquals(3, manager.getOwnedSkus().size());
    }

    @Test
    public void paidPurchaseOpensOnlyItsGate() {
        RxBilling.getInstance(app).observePurchases().subscribe(results::add);
        // Emits a successful result on the stream. The next line hands it to onPurchaseFinished as
        // the end of the purchase flow.
        RxBilling.getInstance(app).completePurchase("unlock_appearance_package", "payload");
        manager.onPurchaseFinished(results.get(0), app.getPackageName(), store);

        assertTrue(store.isAppearanceUnlocked());
        assertTrue(store.hasAppearancePackage());
        assertFalse(store.isMoodUnlocked() || store.isProUnlocked());
    }

    @Test
    public void ownedRefreshUnlocksAndTellsTheListener() {
        RxBilling.getInstance(app).completePurchase("unlock_mood_features_package", "payload");
        // A one-element array lets the lambda count its calls, because captured locals must be
        // effectively final.
        final int[] calls = {0};
        manager.setPurchaseListener(() -> calls[0]++);
        // The refresh finds the completed mood purchase, sets isPurchased, and calls the listener
        // exactly once.
        manager.purchase(app.getPackageName(), store);

        assertTrue(store.isPurchased());
        assertEquals(1, calls[0]);
    }
}

/*
 * Lists three purchasable packages and rebuilds the rows whenever purchase state changes. onCreate
 * subscribes to the RxBilling purchase stream. If the user is neither signed in nor has an
 * account, it opens the login intro and sets the static recreateOnFocus flag, and the next focus
 * gain then finishes or recreates the activity. Otherwise it loads the inventory through
 * PurchaseManager, takes prices from getOwnedSkus, builds the IAP rows with loadPackages, and
 * registers itself as the purchase listener and a broadcast receiver. onDestroy undoes the
 * subscription, the receiver and the listener.
 */
package com.braledor.fl.moodbeatsmp.activities;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.intro.MaterialIntroActivity;
import com.braledor.fl.moodbeatsmp.adapters.SongAdapter;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.delegates.IapListAdapter;
import com.braledor.fl.moodbeatsmp.inapp.IabBroadcastReceiver;
import com.braledor.fl.moodbeatsmp.models.IAP;
import com.braledor.fl.moodbeatsmp.utils.DriveBackupManager;
import com.braledor.fl.moodbeatsmp.utils.PurchaseManager;
import com.braledor.fl.rxiapbilling.RxBilling;
import com.braledor.fl.rxiapbilling.model.PurchaseResult;

import java.util.ArrayList;
import java.util.List;

public class InAppActivity extends BaseActivity implements PurchaseManager.PurchaseListener {

    // Set when the login intro is opened, so the screen is rebuilt on return
    private static boolean recreateOnFocus = false;
    PrefStore settings3;
    private SongAdapter adapter;
    private rx.Subscription subscription;
    /**
     * The same list object is given to IapListAdapter. It is cleared and refilled in place, so the
     * delegate sees each rebuild.
     */
    private List<IAP> items;
    /**
     * Read by index in loadPackages: 0 is the mood package, 1 appearance and 2 pro. An index is
     * only read while that package is locked.
     */
    private List<String> prices;
    private IabBroadcastReceiver purchasesReceiver;

    public static Intent createIntent(Context context) {
        return new Intent(context, InAppActivity.class);
    }

    /**
     * Appends the three rows in a fixed order. A locked package shows its formatted price and a
     * visible button; an unlocked one shows the already-purchased text with the button GONE. This
     * method only appends, so callers clear items first or the rows would repeat.
     */
    private void loadPackages() {
        items.add(new IAP(getString(R.string.unlock_playlist_package),
                getString(R.string.package_mood_detail),
                !settings3.isMoodUnlocked() ? String
                        .format(getString(R.string.package_price),
                                prices.get(0)) : getString(R.string.package_already_purchased),
                R.drawable.iapb_first,
                !settings3.isMoodUnlocked() ? View.VISIBLE : View.GONE));
        items.add(new IAP(getString(R.string.unlock_appearence_package),
                getString(R.string.package_appearance_detail),
                !settings3.isAppearanceUnlocked() ? String
                        .format(getString(R.string.package_price),
                                prices.get(1)) : getString(R.string.package_already_purchased), 
                R.drawable.iapb_second,
                !settings3.isAppearanceUnlocked() ? View.VISIBLE : View.GONE));
        items.add(new IAP(getString(R.string.unlock_pro_package),
                getString(R.string.package_pro_detail),
                !settings3.isProUnlocked() ? String
                        .format(getString(R.string.package_price),
                                prices.get(2)) : getString(R.string.package_already_purchased),
                R.drawable.iapb_third,
                !settings3.isProUnlocked() ? View.VISIBLE : View.GONE));

        adapter.refresh();
    }

    private void openIntro() {
        Intent intent = new Intent(this, MaterialIntroActivity.class);
        intent.putExtra(MaterialIntroActivity.EXTRA_SHOW_ONLY_LOGIN, true);
        startActivity(intent);
    }

    @Override
    public void onConnected(Bundle bundle) {
        super.onConnected(bundle);

        // A backup file search runs only when no backup file id is stored, the user is signed in
        // and an API client exists.
        if (settings3.getBackupFileId() == null && settings3.isSignedIn() && getGoogleApiClient() != null) {
            DriveBackupManager.getInstance(this).searchBackupFile(this, getGoogleApiClient(), true);
        }
    }

    /**
     * A failed result changes nothing. On success the purchase is recorded first, then the rows
     * are emptied and rebuilt so that loadPackages re-reads the unlocked flags.
     */
    void handlePurchase(PurchaseResult result) {
        if (result.isSuccess()) {
            PurchaseManager.getInstance(this).onPurchaseFinished(result, getApplicationContext().getPackageName(), settings3);
            items.clear();
            adapter.refresh();
            loadPackages();
        }
    }

    // Purchase errors are ignored
    static void handleInAppError(Throwable error) {
    }

    @Override
    protected String getScreenName() {
        return InAppActivity.class.getSimpleName();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_app_purchase);

        MBApplication.component(this).inject(this);
        // The subscription is made before the sign-in check, so it is live even while the intro is
        // shown. onDestroy unsubscribes it.
        subscription = RxBilling.getInstance(this)
                .observePurchases()
                .observeOn(getObserveScheduler())
                .subscribe(result -> handlePurchase((PurchaseResult) result),
                        error -> {
                            // Purchase errors are ignored
                        });

        // On this branch no adapter, items or prices are created. recreateOnFocus lets the next
        // focus gain decide what happens.
        if (!settings3.isSignedIn() && !settings3.isAccountCreated()) {
            openIntro();
            recreateOnFocus = true;
        } else {
            // Inventory and purchase state are set up before getOwnedSkus is read, and prices must
            // be filled before loadPackages indexes into it.
            PurchaseManager.getInstance(this).loadInventory();
            PurchaseManager.getInstance(this).purchase(getApplicationContext().getPackageName(), settings3);
            prices = PurchaseManager.getInstance(this).getOwnedSkus();
            adapter = new SongAdapter();
            items = new ArrayList<>();
            loadPackages();
            adapter.addDelegate(new IapListAdapter(items, this));

            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            RecyclerView recyclerView = (RecyclerView) findViewById(R.id.queue_list);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            // Both refresh the rows once the list exists
            PurchaseManager.getInstance(this).setPurchaseListener(this);
            // The receiver wraps getBillingReceiver() and listens for IabBroadcastReceiver.ACTION.
            // It is unregistered in onDestroy.
            purchasesReceiver = new IabBroadcastReceiver(getBillingReceiver());
            registerReceiver(purchasesReceiver, new IntentFilter(IabBroadcastReceiver.ACTION));
        }
    }

    @Override
    public void onDestroy() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
        // purchasesReceiver is only set on the signed-in branch, so this check also limits
        // clearing the listener to the case where that branch set it.
        if (purchasesReceiver != null) {
            unregisterReceiver(purchasesReceiver);
            PurchaseManager.getInstance(this).setPurchaseListener(null);
        }

        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The static flag is reset first, so only one focus gain acts on a visit to the intro.
        if (hasFocus && recreateOnFocus) {
            recreateOnFocus = false;
            // Left the login without an account: leave instead of opening it again
            if (!settings3.isSignedIn() && !settings3.isAccountCreated()) {
                finish();
                return;
            }
            // Recreating reruns onCreate, which now takes the signed-in branch and builds the
            // list.
            recreate();
        }
    }

    @Override
    public void onPurchaseStateChanged() {
        // Prices are reloaded from PurchaseManager before the rows are rebuilt, because
        // loadPackages reads them.
        prices.clear();
        prices = PurchaseManager.getInstance(this).getOwnedSkus();
        items.clear();
        adapter.refresh();
        loadPackages();
    }
}

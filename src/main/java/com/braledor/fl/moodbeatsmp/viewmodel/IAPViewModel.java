/*
 * Backs one row of the in-app purchase list. setIAP picks the row's item, and the getters read its
 * badge, title, detail, price and visibility from that item. onClick chooses a purchase action by
 * the item's badge resource. Each action passes a product id and a hashed user identifier to
 * PurchaseManager.
 */
package com.braledor.fl.moodbeatsmp.viewmodel;

import android.databinding.BaseObservable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.braledor.fl.moodbeatsmp.MBApplication;
import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.InAppActivity;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.models.IAP;
import com.braledor.fl.moodbeatsmp.utils.NameHasher;
import com.braledor.fl.moodbeatsmp.utils.PurchaseManager;

import java.util.List;

import javax.inject.Inject;

public class IAPViewModel extends BaseObservable {

    @Inject
    PrefStore mPrefStore;
    private InAppActivity parent;
    /**
     * Null until setIAP runs, and every getter and onClick dereferences it.
     */
    private IAP iap;

    public IAPViewModel(InAppActivity parent) {
        this.parent = parent;
        MBApplication.getComponent(parent).inject(this);
    }

    public Drawable getBadge() {
        return ContextCompat.getDrawable(parent, iap.getBadgeRes());
    }

    public String getTitle() {
        return iap.getTitle();
    }

    public String getDetail() {
        return iap.getDetail();
    }

    public String getPrice() {
        return iap.getPrice();
    }

    public int getVisibility() {
        return iap.getVisibility();
    }

    public View.OnClickListener onClick() {
        // The badge drawable decides which product a tap buys. A badge outside the three known
        // ones gets a listener that does nothing.
        switch (iap.getBadgeRes()) {
            case R.drawable.iapb_first:
                return this::purchaseMoodFeatures;
            case R.drawable.iapb_second:
                return this::purchaseAppearance;
            case R.drawable.iapb_third:
                return this::purchasePro;
            default:
                return IAPViewModel::ignoreClick;
        }
    }

    public void setIAP(List<IAP> songs, int position) {
        // position must lie within songs, or List.get throws before any change is announced.
        this.iap = songs.get(position);

        notifyChange();
    }

    void purchaseMoodFeatures(View view) {
        purchasePackage("unlock_mood_features_package");
    }

    void purchaseAppearance(View view) {
        purchasePackage("unlock_appearance_package");
    }

    void purchasePro(View view) {
        purchasePackage("unlock_pro_package");
    }

    static void ignoreClick(View v){

    }

    private void purchasePackage(String productId) {
        // Derived from the linked account when there is one, otherwise from the package name
        String userIdentifier = mPrefStore.isAccountLinked() && mPrefStore.getAccountId() != null
                ? NameHasher.hash(mPrefStore.getAccountId(), parent.getPackageName())
                : NameHasher.hash(parent.getPackageName(), parent.getPackageName());
        PurchaseManager.getInstance(parent)
                .purchase(productId, userIdentifier);
    }
}

/*
 * Drives InAppActivity through SharedPrefStore flags and the RxBilling instance. With no account,
 * the screen starts the login intro and finishes once it gets focus. Once signed in, its rows show
 * prices and buy buttons, and completed purchases or the IabBroadcastReceiver broadcast set the
 * store's unlock flags and mark rows as bought. row forces a measure and layout so the list has
 * bound holders to look up.
 */
package com.braledor.fl.moodbeatsmp.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.braledor.fl.moodbeatsmp.R;
import com.braledor.fl.moodbeatsmp.activities.intro.MaterialIntroActivity;
import com.braledor.fl.moodbeatsmp.data.store.PrefStore;
import com.braledor.fl.moodbeatsmp.data.store.SharedPrefStore;
import com.braledor.fl.moodbeatsmp.inapp.IabBroadcastReceiver;
import com.braledor.fl.moodbeatsmp.player.PlayerDevice;
import com.braledor.fl.rxiapbilling.RxBilling;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InAppActivityTest {

    @Before
    public void installPlayer() {
        // Runs before every test, ahead of any screen being built.
        PlayerDevice.install(RuntimeEnvironment.getApplication(), PlayerDevice.songs());
    }

    /**
     * Reads and writes the same preferences the screen consults; the checks on its flags rely on
     * this.
     */
    private final PrefStore store = new SharedPrefStore(RuntimeEnvironment.getApplication());

    private View row(InAppActivity activity, int index) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.queue_list);
        // An exact 1000 x 5000 size lets every row be laid out, so
        // findViewHolderForAdapterPosition finds a holder rather than null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(index).itemView;
    }

    private String price(InAppActivity activity, int index) {
        return ((TextView) row(activity, index).findViewById(R.id.in_app_price)).getText().toString();
    }

    @Test
    public void withoutAccountOpensTheLoginIntro() {
        InAppActivity activity = Robolectric.buildActivity(InAppActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MaterialIntroActivity.class.getName(), next.getComponent().getClassName());
        // The extra asks the intro to show only its login step.
        assertTrue(next.getBooleanExtra("com.braledor.fl.moodbeatsmp.SHOW_ONLY_LOGIN", false));

        // The screen finishes when it gets window focus, not during setup, so focus is given by
        // hand.
        activity.onWindowFocusChanged(true);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void buyingIsCancelledByDefaultAndAPaidPurchaseMarksItsRow() {
        store.setSignedIn(true);
        InAppActivity activity = Robolectric.buildActivity(InAppActivity.class).setup().get();
        // Row 2 is the pro package; its price comes from RxBilling, filled into package_price.
        assertEquals(String.format(activity.getString(R.string.package_price), "€3.99"), price(activity, 2));

        // Without completePurchase, the purchase this click starts ends unpaid, so the pro flag
        // stays false.
        row(activity, 2).findViewById(R.id.in_app_purchase).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(store.isProUnlocked());

        // Completes the pro product with a payload. Idling lets the result reach the store and
        // rebind the rows.
        RxBilling.getInstance(activity).completePurchase("unlock_pro_package", "payload");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(store.isProUnlocked());
        assertEquals(activity.getString(R.string.package_already_purchased), price(activity, 2));
        // Only the bought row hides its buy button; row 0's stays visible.
        assertEquals(View.GONE, row(activity, 2).findViewById(R.id.in_app_purchase).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.in_app_purchase).getVisibility());
    }

    @Test
    public void purchasesUpdatedBroadcastRefreshesTheRows() {
        // Only the account-created flag is set here, not sign-in.
        store.setAccountCreated(true);
        InAppActivity activity = Robolectric.buildActivity(InAppActivity.class).setup().get();
        RxBilling.getInstance(activity).completePurchase("unlock_mood_features_package", "payload");
        shadowOf(Looper.getMainLooper()).idle();
        store.setPlaylistState(false);
        // The broadcast is delivered on the next idle and makes the screen refresh its rows, so
        // row 0 then shows as already bought.
        activity.sendBroadcast(new Intent(IabBroadcastReceiver.ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(store.isMoodUnlocked());
        assertEquals(activity.getString(R.string.package_already_purchased), price(activity, 0));
    }
}

/*
 * Walks through the premium offer. openPurchaseScreen starts the main activity, taps the purchase
 * icon, and builds PurchaseActivity from the intent launched for a result. returnToMain hands that
 * activity's result code and intent back to main and drains the looper, after which the premium
 * flag in PreferenceHelper is checked. BillingClientImpl's test hooks decide whether the next
 * purchase is paid or the product is already owned. The main and purchaseIntent fields carry state
 * from one helper to the other within a test.
 */
package com.dalledor.app.levelmeter.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.dalledor.app.levelmeter.R;
import com.dalledor.app.levelmeter.TestSupport;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import billing.BillingManager;
import billingclient.BillingClientImpl;
import prefs.PreferenceHelper;

/**
 * The premium offer: purchase screen, the purchase through billing, the privacy page, and what
 * owning the product changes.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Set by openPurchaseScreen; returnToMain and the premium checks need it.
     */
    private MainActivity main;
    private Intent purchaseIntent;

    @Before
    public void setUp() {
        TestSupport.resetProcess();
        TestSupport.setOnline(true);
    }

    @Test
    public void continueOnlineStartsThePurchaseWhichStaysUnpaid() {
        PurchaseActivity purchase = openPurchaseScreen();
        assertEquals("$2.99", purchase.binding.priceText.getText().toString());

        // Continue finishes the purchase screen at once; main sees the result only through
        // returnToMain.
        purchase.binding.relativeLayout.performClick();
        assertTrue(purchase.isFinishing());
        returnToMain(purchase);

        // The stand-in's flow ends as cancelled by the user.
        assertFalse(new PreferenceHelper(main).isPremium());
    }

    @Test
    public void paidPurchaseMakesTheUserPremium() {
        // This must be set before the purchase starts so that the flow ends as paid.
        BillingClientImpl.payNextPurchaseForTest();
        PurchaseActivity purchase = openPurchaseScreen();
        purchase.binding.relativeLayout.performClick();
        returnToMain(purchase);
        assertTrue(new PreferenceHelper(main).isPremium());
    }

    @Test
    public void offlineContinueToastsAndCloseCancels() {
        PurchaseActivity purchase = openPurchaseScreen();
        // The connection drops after the screen opens, because the icon shows only while billing
        // is available.
        TestSupport.setOnline(false);

        purchase.binding.relativeLayout.performClick();
        assertEquals("Please check your Internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(purchase.isFinishing());

        // Close finishes the screen with RESULT_CANCELED, and premium stays off.
        purchase.binding.closeIcon.performClick();
        assertTrue(purchase.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(purchase).getResultCode());
        returnToMain(purchase);
        assertFalse(new PreferenceHelper(main).isPremium());
    }

    @Test
    public void privacyPageClosesItsProgressDialogWhenLoaded() {
        PurchaseActivity purchase = openPurchaseScreen();
        purchase.binding.privacyText.performClick();
        Intent intent = shadowOf(purchase).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(purchase.isFinishing());

        // Built from the captured intent so the page starts the way the app launches it.
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class, intent).setup().get();
        assertTrue(privacy.progressDialog.isShowing());
        WebView web = privacy.webView;
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(PrivacyPolicyActivity.PRIVACY_POLICY_URL, url);
        // The page finishing loading, as the WebView reports it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(privacy.progressDialog.isShowing());
    }

    @Test
    public void ownedPurchaseMakesPremiumAndTheNextStartLoadsNoAds() {
        TestSupport.remoteConfig(Map.of("BANNER_MAIN_ENABLE", true, "BANNER_LOADING", true,
                "NATIVE_MAIN_ENABLE", true, "NATIVE_LOADING", true));
        // Because the product is already owned, the first start becomes premium without any
        // purchase flow.
        BillingClientImpl.setOwnedForTest(BillingManager.PRODUCT_ID);
        ActivityController<MainActivity> first = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        assertTrue(new PreferenceHelper(first.get()).isPremium());

        // The client is captured before destroy, because destroy sets billingManager to null.
        BillingClientImpl client = first.get().billingManager.billingClient;
        // Destroying the activity releases billing, leaving the client CLOSED.
        first.pause().stop().destroy();
        assertNull(first.get().billingManager);
        assertEquals(BillingClientImpl.CLOSED, client.connectionState);

        // Banner and native are enabled in the config, yet the premium start leaves both
        // containers empty.
        MainActivity next = TestSupport.startMainActivity();
        assertEquals(0, next.binding.contentLayout.getChildCount());
        assertEquals(0, next.binding.rootLayout.getChildCount());
    }

    /** Starts the app and taps the purchase icon, which shows once billing is ready. */
    private PurchaseActivity openPurchaseScreen() {
        main = TestSupport.startMainActivity();
        // Both the icon and its label must be visible before the tap.
        assertEquals(View.VISIBLE, main.binding.purchaseIcon.getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.purchaseLabel).getVisibility());
        main.binding.purchaseIcon.performClick();
        // Capturing the result intent lets returnToMain answer the same request.
        purchaseIntent = shadowOf(main).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(PurchaseActivity.class, purchaseIntent).setup().get();
    }

    private void returnToMain(PurchaseActivity purchase) {
        // receiveResult delivers the result to main's onActivityResult; the drain then runs any
        // follow-up work.
        shadowOf(main).receiveResult(purchaseIntent, shadowOf(purchase).getResultCode(), shadowOf(purchase).getResultIntent());
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * The constructor starts the client connection. onBillingSetupFinished then either reports
 * onUnavailable, or reports onReady and queries both the product's details and the owned
 * purchases. Details reach the Callback through onProductDetailsResponse. Purchases, whether
 * queried or coming back from launchPurchaseFlow through onPurchasesUpdated, go to
 * handlePurchases, which stores premium. billingClient is the state all answers share: each one
 * returns early once it is null.
 */
package billing;

import android.app.Activity;
import android.util.Log;

import java.util.Collections;
import java.util.List;

import billingclient.BillingClientImpl;
import billingclient.BillingClientStateListener;
import billingclient.ProductDetails;
import billingclient.ProductDetailsResponseListener;
import billingclient.Purchase;
import billingclient.PurchasesResponseListener;
import billingclient.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

import prefs.PreferenceHelper;

/**
 * The app's billing: it sells one lifetime (one-time) product, and owning it makes the user
 * premium. Every answer of the client arrives on the main thread.
 */
public final class BillingManager implements BillingClientStateListener, PurchasesUpdatedListener,
        ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * The only product that is queried, and the only one handlePurchases counts.
     */
    public static final String PRODUCT_ID = "levelmeter_lifetime";
    private static final String TAG = "BillingManager";

    public final Activity activity;
    /**
     * May be null; every answer checks it before calling back.
     */
    public Callback listener;
    public BillingClientImpl billingClient;

    public interface Callback {
        void onProductLoaded(ProductDetails productDetails);

        void onReady();

        void onUnavailable();
    }

    public BillingManager(Activity activity, Callback listener) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.listener = listener;
        // The client is stored before startConnection because a setup answer returns early while
        // billingClient is null.
        BillingClientImpl client = new BillingClientImpl(activity, this);
        this.billingClient = client;
        client.startConnection(this);
    }

    /**
     * True once the owner dropped the client (MainActivity.onDestroy); answers still on their way
     * are then ignored.
     */
    public final boolean isClosed() {
        return billingClient == null;
    }

    /**
     * Starts the purchase of the product; false when billing is closed or not connected.
     */
    public final boolean launchPurchaseFlow(ProductDetails productDetails) {
        // The result only says whether the flow started; what the user then does arrives later in
        // onPurchasesUpdated.
        BillingClientImpl client = billingClient;
        if (client == null || productDetails == null) {
            return false;
        }
        return client.launchBillingFlow(activity, productDetails) == BillingClientImpl.OK;
    }

    @Override
    public final void onBillingSetupFinished(int responseCode) {
        // Read once, so the null check and the queries use the same reference.
        BillingClientImpl client = billingClient;
        if (client == null) {
            return;
        }
        Callback callback = listener;
        if (responseCode != BillingClientImpl.OK) {
            Log.w(TAG, "Billing setup failed: " + responseCode);
            if (callback != null) {
                callback.onUnavailable();
            }
            return;
        }
        // onReady is sent before the product query is even made, so a caller can be ready with no
        // product yet, or never receive one if the query fails or finds nothing.
        if (callback != null) {
            callback.onReady();
        }
        client.queryProductDetails(Collections.singletonList(PRODUCT_ID), BillingClientImpl.INAPP, this);
        // A purchase made earlier (or on another device) makes the user premium again.
        client.queryPurchases(BillingClientImpl.INAPP, this);
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // Reported only while the manager is open and has a listener.
        Callback callback = listener;
        if (billingClient != null && callback != null) {
            callback.onUnavailable();
        }
    }

    @Override
    public final void onProductDetailsResponse(int responseCode, List<ProductDetails> productDetailsList) {
        Callback callback = listener;
        if (billingClient == null || callback == null || responseCode != BillingClientImpl.OK) {
            return;
        }
        // Only the first entry with PRODUCT_ID is passed on; an empty list, or one without that
        // id, produces no callback.
        for (ProductDetails productDetails : productDetailsList) {
            if (PRODUCT_ID.equals(productDetails.productId)) {
                callback.onProductLoaded(productDetails);
                return;
            }
        }
    }

    @Override
    public final void onPurchasesResponse(int responseCode, List<Purchase> purchases) {
        if (billingClient != null && responseCode == BillingClientImpl.OK) {
            handlePurchases(purchases);
        }
    }

    @Override
    public final void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        BillingClientImpl client = billingClient;
        if (client == null) {
            return;
        }
        // Any other code, or an OK answer with a null list, changes nothing.
        if (responseCode == BillingClientImpl.OK && purchases != null) {
            handlePurchases(purchases);
        } else if (responseCode == BillingClientImpl.ITEM_ALREADY_OWNED) {
            // Buying a product that is already owned runs the purchases query again, so
            // onPurchasesResponse restores premium from the owned purchase.
            client.queryPurchases(BillingClientImpl.INAPP, this);
        }
    }

    /**
     * Records premium for an owned lifetime product (a pending one is not paid yet) and
     * acknowledges it, as Play refunds purchases left unacknowledged.
     */
    private void handlePurchases(List<Purchase> purchases) {
        BillingClientImpl client = billingClient;
        for (Purchase purchase : purchases) {
            // This class only ever sets premium to true, and no purchase state here clears it. A
            // repeated purchase entry just writes true again.
            if (PRODUCT_ID.equals(purchase.productId) && purchase.purchaseState == Purchase.PURCHASED) {
                new PreferenceHelper(activity).setPremium(true);
                // A purchase that is already acknowledged is not acknowledged a second time.
                if (!purchase.acknowledged && client != null) {
                    client.acknowledgePurchase(purchase.purchaseToken);
                }
            }
        }
    }
}

package billingclient;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;

import logging.Logger;

/**
 * Stand-in for the Google Play Billing client. It talks to no Play Store: the store lives in this
 * process and answers unpaid. Every one-time product is listed at LISTING_PRICE_MICROS in
 * LISTING_CURRENCY, no purchase is owned, and a purchase flow ends as if the user cancelled it.
 * Only a test's own call to the static test hooks below makes a purchase owned. Answers arrive on
 * the main looper, as the real client's do.
 */
public final class BillingClientImpl {
    // Response codes.
    public static final int SERVICE_DISCONNECTED = -1;
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    public static final int BILLING_UNAVAILABLE = 3;
    public static final int DEVELOPER_ERROR = 5;
    public static final int ITEM_ALREADY_OWNED = 7;

    // Values of connectionState.
    public static final int DISCONNECTED = 0;
    public static final int CONNECTING = 1;
    public static final int CONNECTED = 2;
    public static final int CLOSED = 3;

    public static final String INAPP = "inapp";
    public static final long LISTING_PRICE_MICROS = 2_990_000L;
    public static final String LISTING_CURRENCY = "USD";

    // The store, shared by every client in the process like the device's Play account.
    private static final List<Purchase> ownedPurchases = new ArrayList<>();
    private static boolean payNextFlow;

    public final Context context;
    public PurchasesConnection connection;
    public BillingServiceConnection serviceConnection;
    /**
     * The bound billing service. The store is in this process, so nothing is bound and this stays
     * null.
     */
    public IBinder service;
    /**
     * Background work; the in-process store needs none, so this stays null.
     */
    public ExecutorService executor;
    public int connectionState = DISCONNECTED;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(Context context, PurchasesUpdatedListener listener) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext != null ? applicationContext : context;
        this.connection = new PurchasesConnection(listener);
    }

    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    /**
     * The setup ends later on the main looper, through the listener.
     */
    public void startConnection(BillingClientStateListener listener) {
        if (isReady()) {
            listener.onBillingSetupFinished(OK);
            return;
        }
        if (connectionState == CONNECTING || connectionState == CLOSED) {
            // One connection attempt at a time, and a closed client is not reused.
            listener.onBillingSetupFinished(DEVELOPER_ERROR);
            return;
        }
        Logger.debug("BillingClient", "Starting in-app billing setup.");
        connectionState = CONNECTING;
        BillingServiceConnection newConnection = new BillingServiceConnection(this, listener);
        serviceConnection = newConnection;
        mainHandler.post(newConnection::connectInProcess);
    }

    /**
     * Answers with the store's listing of each requested product (one-time products only).
     */
    public void queryProductDetails(List<String> productIds, String productType, ProductDetailsResponseListener listener) {
        boolean ready = isReady();
        List<ProductDetails> found = new ArrayList<>();
        // Play Billing lists only products set up in the Play Console and also answers for
        // subscriptions; this stub lists any inapp ID at the fixed price and answers OK with an
        // empty list for any other type.
        if (ready && INAPP.equals(productType)) {
            for (String productId : productIds) {
                found.add(new ProductDetails(productId,
                        new ProductDetails.OneTimePurchaseOfferDetails(LISTING_PRICE_MICROS, LISTING_CURRENCY)));
            }
        }
        int responseCode = ready ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onProductDetailsResponse(responseCode, found));
    }

    /**
     * Answers with the purchases of the given type that the user owns.
     */
    public void queryPurchases(String productType, PurchasesResponseListener listener) {
        boolean ready = isReady();
        List<Purchase> found = new ArrayList<>();
        // Owned subscriptions are never found here, unlike with Play Billing's subs query.
        if (ready && INAPP.equals(productType)) {
            synchronized (BillingClientImpl.class) {
                found.addAll(ownedPurchases);
            }
        }
        int responseCode = ready ? OK : SERVICE_DISCONNECTED;
        mainHandler.post(() -> listener.onPurchasesResponse(responseCode, found));
    }

    /**
     * Starts the purchase of the product; the flow's result goes to the PurchasesUpdatedListener.
     * Nobody pays here, so the flow ends as cancelled by the user, or as already owned when the
     * product is owned.
     */
    public int launchBillingFlow(Activity activity, ProductDetails productDetails) {
        if (!isReady()) {
            return SERVICE_DISCONNECTED;
        }
        String productId = productDetails.productId;
        // Play Billing shows its purchase screen over activity; this stub shows nothing and never
        // uses activity.
        mainHandler.post(() -> {
            Purchase paid = null;
            boolean owned;
            synchronized (BillingClientImpl.class) {
                owned = findOwned(productId) != null;
                if (!owned && payNextFlow) {
                    payNextFlow = false;
                    paid = new Purchase(productId, UUID.randomUUID().toString(), Purchase.PURCHASED);
                    ownedPurchases.add(paid);
                }
            }
            if (owned) {
                connection.deliver(ITEM_ALREADY_OWNED, null);
            } else if (paid != null) {
                connection.deliver(OK, Collections.singletonList(paid));
            } else {
                connection.deliver(USER_CANCELED, null);
            }
        });
        return OK;
    }

    public void acknowledgePurchase(String purchaseToken) {
        // Play Billing acknowledges asynchronously, tells a listener, and fails when not
        // connected; this stub sets the flag at once, whatever connectionState is.
        synchronized (BillingClientImpl.class) {
            for (Purchase purchase : ownedPurchases) {
                if (purchase.purchaseToken.equals(purchaseToken)) {
                    purchase.acknowledged = true;
                }
            }
        }
    }

    private static Purchase findOwned(String productId) {
        for (Purchase purchase : ownedPurchases) {
            if (purchase.productId.equals(productId)) {
                return purchase;
            }
        }
        return null;
    }

    /**
     * Test hook: the user owns the product from now on (queryPurchases finds it).
     */
    public static synchronized void setOwnedForTest(String productId) {
        if (findOwned(productId) == null) {
            ownedPurchases.add(new Purchase(productId, UUID.randomUUID().toString(), Purchase.PURCHASED));
        }
    }

    /**
     * Test hook: the next purchase flow of a product not owned ends paid, and the product is owned.
     */
    public static synchronized void payNextPurchaseForTest() {
        payNextFlow = true;
    }

    /**
     * Test hook: back to the starting store: nothing owned, flows unpaid.
     */
    public static synchronized void resetForTest() {
        ownedPurchases.clear();
        payNextFlow = false;
    }
}

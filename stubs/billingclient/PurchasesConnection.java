package billingclient;

import java.util.List;

/**
 * Stand-in for Google Play Billing: the channel that hands the results of purchase flows to the
 * app's PurchasesUpdatedListener, until it is closed.
 */
public final class PurchasesConnection {
    private PurchasesUpdatedListener listener;

    public PurchasesConnection(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    void deliver(int responseCode, List<Purchase> purchases) {
        PurchasesUpdatedListener current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.onPurchasesUpdated(responseCode, purchases);
        }
    }

    public synchronized void close() {
        listener = null;
    }
}

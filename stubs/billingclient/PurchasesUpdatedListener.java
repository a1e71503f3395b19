package billingclient;

import java.util.List;

/**
 * Stand-in for Google Play Billing: told how a launched purchase flow ended. purchases is null
 * unless responseCode is BillingClientImpl.OK.
 */
public interface PurchasesUpdatedListener {
    /**
     * Play Billing passes a BillingResult here, not an int.
     */
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}

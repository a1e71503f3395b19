package billingclient;

import java.util.List;

/**
 * Stand-in for Google Play Billing: the answer of BillingClientImpl.queryPurchases, the purchases
 * the user owns.
 */
public interface PurchasesResponseListener {
    /**
     * Play Billing passes a BillingResult here, not an int.
     */
    void onPurchasesResponse(int responseCode, List<Purchase> purchases);
}

/*
 * Play Billing hands onBillingSetupFinished a BillingResult; this stub passes a bare int response
 * code instead.
 */
package billingclient;

/**
 * Stand-in for Google Play Billing: told how the client's connection setup ended.
 */
public interface BillingClientStateListener {
    /**
     * responseCode is BillingClientImpl.OK when the client is ready.
     */
    void onBillingSetupFinished(int responseCode);

    void onBillingServiceDisconnected();
}

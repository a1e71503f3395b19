package billingclient;

import java.util.List;

/**
 * Stand-in for Google Play Billing: the answer of BillingClientImpl.queryProductDetails.
 */
public interface ProductDetailsResponseListener {
    /**
     * Play Billing passes a BillingResult here, not an int.
     */
    void onProductDetailsResponse(int responseCode, List<ProductDetails> productDetailsList);
}

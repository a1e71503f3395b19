package billingclient;

import java.text.NumberFormat;
import java.util.Currency;
import java.util.Locale;

/**
 * Stand-in for Google Play Billing: a product as the store lists it.
 */
public final class ProductDetails {
    public final String productId;
    private final OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails;

    public ProductDetails(String productId, OneTimePurchaseOfferDetails offerDetails) {
        this.productId = productId;
        this.oneTimePurchaseOfferDetails = offerDetails;
    }

    /**
     * The price of a one-time product; null for other product types.
     */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    public static final class OneTimePurchaseOfferDetails {
        public final String formattedPrice;

        public OneTimePurchaseOfferDetails(long priceAmountMicros, String priceCurrencyCode) {
            // Always US style: 990000 micros in USD gives $0.99; unlike Play Billing, the micros
            // and currency code are dropped.
            NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
            format.setCurrency(Currency.getInstance(priceCurrencyCode));
            this.formattedPrice = format.format(priceAmountMicros / 1_000_000.0);
        }
    }
}

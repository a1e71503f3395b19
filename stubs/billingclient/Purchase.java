package billingclient;

/**
 * Stand-in for Google Play Billing: one purchase of a product by the user.
 */
public final class Purchase {
    public static final int PURCHASED = 1;

    /**
     * One product only; Play Billing's Purchase can list several.
     */
    public final String productId;
    public final String purchaseToken;
    public final int purchaseState;
    public boolean acknowledged;

    public Purchase(String productId, String purchaseToken, int purchaseState) {
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }
}

package adsbase;

/**
 * Stand-in for Google Mobile Ads: a result with one value.
 */
public final class AdResult {
    private final Object value;

    public AdResult(Object value) {
        this.value = value;
    }

    public Object getValue() {
        return value;
    }
}

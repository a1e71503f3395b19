package c3;

/**
 * Stand-in for Google Mobile Ads: why an ad failed to load.
 */
public final class j_2 {
    public final int code;
    public final String message;

    public j_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}

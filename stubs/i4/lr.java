package i4;

/**
 * Stand-in for Google Mobile Ads: a feature flag with its value. d: whether app-open loads may move
 * to the background executor (off).
 */
public final class lr {
    public static final lr d = new lr(false);

    public final Object value;

    public lr(Object value) {
        this.value = value;
    }

    public final Object e() {
        return value;
    }
}

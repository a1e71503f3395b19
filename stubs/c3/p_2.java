package c3;

/**
 * Stand-in for Google Mobile Ads: video options of native ads.
 */
public final class p_2 {
    /** Video starts muted. */
    public final boolean a;

    public p_2(a_2 builder) {
        this.a = builder.a;
    }

    public static final class a_2 {
        public boolean a = true;
    }
}

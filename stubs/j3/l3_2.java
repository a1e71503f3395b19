package j3;

/**
 * Stand-in for Google Mobile Ads: video options as sent with native ad options.
 */
public final class l3_2 {
    public final c3.p_2 a;

    public l3_2(c3.p_2 a) {
        this.a = a;
    }
}

package i4;

/**
 * Stand-in for Google Mobile Ads: holder of the screen utilities b.
 */
public final class t70 {
    public static final vr1 b = new vr1();
}

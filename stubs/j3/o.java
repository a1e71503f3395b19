package j3;

/**
 * Stand-in for Google Mobile Ads: holder of the flag reader c.
 */
public final class o {
    public static final o d = new o();
    public final i4.aq c = new i4.aq();
}

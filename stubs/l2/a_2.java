package l2;

/**
 * Stand-in for the Facebook mediation adapter's settings: q asks for a native banner.
 */
public final class a_2 {
    public static boolean q;
}

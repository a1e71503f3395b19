package j3;

/**
 * Stand-in for Google Mobile Ads: the client's shared objects; b is the ad manager factory.
 */
public final class n_2 {
    public static final n_2 f = new n_2();
    public final l_2 b = new l_2();
}

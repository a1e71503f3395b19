package c9;

/**
 * Both fields are set once, when this class loads.
 */
public final class z {
    public static final f9.c_2 a = f9.c_2.s;
    public static final f9.b_2 b;
    static {
        // Reading z0_2.r makes sure that class is initialized first.
        z0_2 dispatcherSource = z0_2.r;
        b = f9.b_2.r;
    }
}

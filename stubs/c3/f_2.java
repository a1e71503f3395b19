package c3;

/**
 * Stand-in for Google Mobile Ads: a banner size in dp.
 */
public final class f_2 {
    public static final f_2 i = new f_2(468, 60);
    /** The fixed size used when the screen height is unknown. */
    public static final f_2 q = new f_2(320, 50);

    public final int width;
    public final int height;
    /** Set by callers for an inline adaptive banner. */
    public boolean d;

    public f_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

package j3;

/**
 * Stand-in for Google Mobile Ads: options of an app-open load (the mode the caller passes).
 */
public final class c4_2 {
    public final int a;

    public c4_2(int a) {
        this.a = a;
    }
}

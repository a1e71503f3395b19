package j3;

/**
 * Stand-in for Google Mobile Ads: carries an ad listener to the ad manager.
 */
public final class n3_2 {
    public final c3.c_2 a;

    public n3_2(c3.c_2 a) {
        this.a = a;
    }
}

package j3;

/**
 * Stand-in for Google Mobile Ads: carries an ad listener to the ad manager.
 */
public final class n3_2 {
    public final com.google.android.gms.ads.AdListener a;

    public n3_2(com.google.android.gms.ads.AdListener a) {
        this.a = a;
    }
}

package androidx.fragment.app;

/**
 * Stand-in for Google Mobile Ads: the callback base shared by full-screen ads and their loads.
 * Every method does nothing unless overridden.
 */
public abstract class r_2 {
    /** The full-screen ad was closed. */
    public void p() {
    }

    /** The ad failed to load. */
    public void q(c3.j_2 error) {
    }

    /** The full-screen ad could not be shown. */
    public void r() {
    }

    /** The ad loaded; the argument is the ad. */
    public void s(Object ad) {
    }

    /** The full-screen ad is showing. */
    public void t() {
    }
}

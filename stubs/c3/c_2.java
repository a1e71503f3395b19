package c3;

/**
 * Stand-in for Google Mobile Ads: the listener of a banner or native ad. Every method does nothing
 * unless overridden.
 */
public abstract class c_2 {
    /** The ad failed to load. */
    public void c(j_2 error) {
    }

    /** The ad made an impression. */
    public void d() {
    }

    /** The ad loaded. */
    public void e() {
    }

    /** The ad was clicked. */
    public void x() {
    }
}

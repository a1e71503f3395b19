package i4;

/**
 * Stand-in for Google Mobile Ads: the client's screen utilities. No member is used.
 */
public final class vr1 {
}

package i4;

/**
 * Stand-in for Google Mobile Ads: the mediation adapter listener handed to a new ad manager. No
 * member is used.
 */
public final class jz {
}

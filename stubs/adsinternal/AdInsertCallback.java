package adsinternal;

/**
 * Stand-in for Google Mobile Ads internals: writes an offline ping into the SQLiteDatabase it is
 * given.
 */
public interface AdInsertCallback {
    Object insertOfflinePing(Object database);
}

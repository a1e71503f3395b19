package adsinternal;

import java.io.File;

/**
 * Stand-in for Google Mobile Ads internals: the folder of the HTTP response cache.
 */
public interface AdVolleyCallback {
    File getVolleyCacheDir();
}

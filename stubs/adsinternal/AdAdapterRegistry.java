package adsinternal;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads internals: the mediation adapters, by class name.
 */
public final class AdAdapterRegistry {
    public final Map<String, Object> adapters = new HashMap<>();

    /** The adapter registered under the class name, or null. */
    public Object getAdapter(String adapterClass) {
        return adapters.get(adapterClass);
    }
}

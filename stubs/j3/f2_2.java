package j3;

import android.os.Bundle;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for Google Mobile Ads: the content of an ad request (extras per mediation adapter).
 */
public final class f2_2 {
    public final Map<Class<?>, Bundle> networkExtras;

    public f2_2(Map<Class<?>, Bundle> networkExtras) {
        this.networkExtras = Collections.unmodifiableMap(new LinkedHashMap<>(networkExtras));
    }
}

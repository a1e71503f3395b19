package c3;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

import j3.f2_2;

/**
 * Stand-in for Google Mobile Ads: an ad request, built from its builder a_2.
 */
public final class e_2 {
    public final f2_2 a;

    public e_2(a_2 builder) {
        this.a = new f2_2(builder.networkExtras);
    }

    public static final class a_2 {
        public final Map<Class<?>, Bundle> networkExtras = new LinkedHashMap<>();

        /** Adds extras meant for one mediation adapter. */
        public final a_2 a(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }
    }
}

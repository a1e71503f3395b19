package remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config: the app component that keeps one RemoteConfig per
 * namespace.
 */
public final class RemoteConfigComponent {
    public final Context context;
    private final Map<String, RemoteConfig> instances = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfig getInstance(String namespace) {
        RemoteConfig remoteConfig = instances.get(namespace);
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfig();
            instances.put(namespace, remoteConfig);
        }
        return remoteConfig;
    }
}

package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

/**
 * Stand-in for Firebase core: the process's default app, made once from a Context, which hands
 * out its components (one of each kind).
 */
public final class FirebaseApp {
    private static FirebaseApp instance;

    public final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * Makes the default app on the first call; later calls return it unchanged.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        // Needs no FirebaseOptions; Firebase core reads them from resources and returns null when
        // none exist.
        if (instance == null) {
            Context appContext = context.getApplicationContext();
            instance = new FirebaseApp(appContext != null ? appContext : context);
        }
        return instance;
    }

    /**
     * Throws IllegalStateException until initializeApp has run in this process.
     */
    public static synchronized FirebaseApp getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null) {
            if (type != RemoteConfigComponent.class) {
                throw new IllegalArgumentException("No Firebase component " + type.getName());
            }
            component = new RemoteConfigComponent(context);
            components.put(type, component);
        }
        return type.cast(component);
    }

    /**
     * Test hook: forgets the default app and its components, as in a new process.
     */
    public static synchronized void clearInstanceForTest() {
        instance = null;
    }
}

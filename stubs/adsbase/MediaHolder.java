package adsbase;

/**
 * Stand-in for Google Mobile Ads: holds a native ad's media. delegate is the media, null when the
 * ad has none; it is read under lock.
 */
public final class MediaHolder {
    public final Object lock = new Object();
    public Object delegate;
    public LifecycleListener lifecycleListener;

    public final void setLifecycleListener(LifecycleListener listener) {
        synchronized (lock) {
            lifecycleListener = listener;
        }
    }

    public interface LifecycleListener {
        void onUpdate();
    }
}

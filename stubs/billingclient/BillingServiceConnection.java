package billingclient;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Stand-in for Google Play Billing: the client's connection to the billing service, which reports
 * the setup to the app's BillingClientStateListener until it is disposed.
 */
public final class BillingServiceConnection implements ServiceConnection {
    public final Object lock = new Object();
    public BillingClientStateListener listener;
    public boolean disposed;
    private final BillingClientImpl client;

    public BillingServiceConnection(BillingClientImpl client, BillingClientStateListener listener) {
        this.client = client;
        this.listener = listener;
    }

    /**
     * Ends the setup with the store in this process, which is always available: the client is
     * connected. A connection disposed meanwhile reports nothing.
     */
    void connectInProcess() {
        BillingClientStateListener current;
        synchronized (lock) {
            if (disposed) {
                return;
            }
            current = listener;
        }
        client.connectionState = BillingClientImpl.CONNECTED;
        if (current != null) {
            current.onBillingSetupFinished(BillingClientImpl.OK);
        }
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.service = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.connectionState = BillingClientImpl.DISCONNECTED;
        BillingClientStateListener current;
        synchronized (lock) {
            current = disposed ? null : listener;
        }
        if (current != null) {
            current.onBillingServiceDisconnected();
        }
    }
}

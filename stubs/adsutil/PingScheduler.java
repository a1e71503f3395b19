package adsutil;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

/**
 * Stand-in for Google Mobile Ads internals: the service that sends buffered offline pings.
 */
public interface PingScheduler {
    void scheduleService(ObjectWrapper<?> context) throws RemoteException;
}

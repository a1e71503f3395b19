package adsinternal;

import android.os.RemoteException;

import dynamic.ObjectWrapper;

/**
 * Stand-in for Google Mobile Ads internals: the ad's remote listener, told of a failure, the ad's
 * view or a result.
 */
public interface AdCallback {
    void onAdFailedToLoad(String message) throws RemoteException;

    void setView(ObjectWrapper<?> view) throws RemoteException;

    void onAdResultReady(Object value) throws RemoteException;
}

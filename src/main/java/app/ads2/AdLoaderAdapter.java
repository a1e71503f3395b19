/*
 * Bridges ad, SQLite and networking callbacks through one object whose two Object fields change
 * meaning with the constructor used. Each interface method casts the fields to the types it
 * expects. The ad load and result callbacks read a callback and ad data, the SQLite query methods
 * read SQL text and bind arguments, and the request, ping and cache methods each read their own
 * configuration. Callers must pair a method with a constructor that stored matching types, because
 * a mismatched non-null value fails with ClassCastException at the cast.
 */
package app.ads2;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;
import android.view.View;

import app.sqlite.framework.FrameworkSqliteProgram;

import adsruntime.AdsRuntime;

import dynamic.ObjectWrapper;

import adsinternal.AdAdapterRegistry;
import adsinternal.AdCallback;
import adsinternal.AdConfig;
import adsinternal.AdData;
import adsinternal.AdInsertCallback;
import adsinternal.AdLoadCallback;
import adsinternal.AdLogger;
import adsinternal.AdRequestCallback;
import adsinternal.AdRequestConfig;
import adsinternal.AdRequester;
import adsinternal.AdResultWrapper;
import adsinternal.AdShowCallback;
import adsinternal.AdSpec;
import adsinternal.AdVolleyCallback;
import adsinternal.OfflinePing;
import adsinternal.PingContext;
import adsinternal.RequestHandler;
import adsinternal.RequestParams;
import adsinternal.ResponseListener;

import java.io.File;

import adsutil.ErrorLogger;
import adsutil.PingScheduler;
import adsutil.ResponseCallback;
import adsutil.SchedulerProvider;

import mediation.AdResultCallback;
import mediation.ViewProvider;

import adsbase.AdResult;

public final class AdLoaderAdapter implements SqliteQuery, AdLoadCallback, AdShowCallback, AdResultCallback, AdInsertCallback, AdRequestCallback, AdVolleyCallback {
    /**
     * Second operand, which is ad data, bind arguments, request parameters, a registry, an offline
     * ping or a Context depending on the constructor; it is final, so it never changes after
     * construction.
     */
    public final Object adapterRef;

    /**
     * First operand, which is a callback, SQL text, a config or a handler; it is the only mutable
     * field because getVolleyCacheDir reuses it to cache the directory it computes.
     */
    public Object listener;

    /**
     * The single-operand form leaves listener null, which getVolleyCacheDir relies on to build its
     * directory on the first call.
     */
    public AdLoaderAdapter(Object obj) {
        this.adapterRef = obj;
        this.listener = null;
    }

    @Override
    public final Object onAdLoaded(Object obj) {
        // A null provider is reported to the listener as a load failure and yields null. Otherwise
        // the provider's view is handed to the listener in an ObjectWrapper, and the stored ad
        // data is returned wrapped.
        ViewProvider viewProvider = (ViewProvider) obj;
        AdResultWrapper adResultWrapper = null;
        if (viewProvider == null) {
            AdLogger.warn("Adapter incorrectly returned a null ad. The onFailure() callback should be called if an adapter fails to load an ad.");
            try {
                ((AdCallback) this.listener).onAdFailedToLoad("Adapter returned null.");
            } catch (RemoteException e) {
                // A RemoteException from the listener is logged and not rethrown, so the method
                // still returns its null result.
                AdLogger.error("", e);
            }
        } else {
            try {
                AdCallback adCallback = (AdCallback) this.listener;
                View view = viewProvider.getView();
                adCallback.setView(new ObjectWrapper<>(view));
            } catch (RemoteException e) {
                // The error is only logged: the result wrapper below is still built and returned
                // even if passing the view failed.
                AdLogger.error("", e);
            }
            adResultWrapper = new AdResultWrapper((AdData) this.adapterRef);
        }
        return adResultWrapper;
    }

    @Override
    public final void onAdShown(Object obj) {
        AdRequester adRequester = (AdRequester) obj;
    }

    @Override
    public final void onAdResult(AdResult adResult) {
        // Forwards the result's value to the listener; a RemoteException is logged rather than
        // propagated.
        try {
            ((AdCallback) this.listener).onAdResultReady(adResult.getValue());
        } catch (RemoteException e) {
            AdLogger.error("", e);
        }
    }

    @Override
    public final void bindValues(SqliteProgram sqliteProgram) {
        // The (sql, bindArgs) constructor stores the bind arguments here. A null array binds
        // nothing.
        Object[] bindArgs = (Object[]) this.adapterRef;
        if (bindArgs == null) {
            return;
        }
        // Example: args {null, 5, "a"} bind NULL at 1, long 5 at 2 and string a at 3.
        int i = 0;
        for (Object obj : bindArgs) {
            // bind indices are 1-based
            i++;
            // Types are checked in this order. A Float is widened to double, so 1.5f binds 1.5,
            // and Integer, Short and Byte widen to long. A Boolean binds 1 or 0.
            if (obj == null) {
                ((FrameworkSqliteProgram) sqliteProgram).bindNull(i);
            } else if (obj instanceof byte[]) {
                byte[] bArr = (byte[]) obj;
                ((FrameworkSqliteProgram) sqliteProgram).bindBlob(i, bArr);
            } else if (obj instanceof Float) {
                ((FrameworkSqliteProgram) sqliteProgram).bindDouble(i, ((Float) obj).floatValue());
            } else if (obj instanceof Double) {
                ((FrameworkSqliteProgram) sqliteProgram).bindDouble(i, (Double) obj);
            } else if (obj instanceof Long) {
                ((FrameworkSqliteProgram) sqliteProgram).bindLong(i, (Long) obj);
            } else if (obj instanceof Integer) {
                ((FrameworkSqliteProgram) sqliteProgram).bindLong(i, ((Integer) obj).intValue());
            } else if (obj instanceof Short) {
                ((FrameworkSqliteProgram) sqliteProgram).bindLong(i, ((Short) obj).shortValue());
            } else if (obj instanceof Byte) {
                ((FrameworkSqliteProgram) sqliteProgram).bindLong(i, ((Byte) obj).byteValue());
            } else if (obj instanceof String) {
                String str = (String) obj;
                ((FrameworkSqliteProgram) sqliteProgram).bindString(i, str);
            } else if (obj instanceof Boolean) {
                ((FrameworkSqliteProgram) sqliteProgram).bindLong(i, ((Boolean) obj).booleanValue() ? 1L : 0L);
            } else {
                // Any other type, such as a Character, stops binding at that index, and every
                // earlier index stays bound.
                throw new IllegalArgumentException("Cannot bind " + obj + " at index " + i + " Supported types: null, byte[], float, double, long, int, short, byte, string");
            }
        }
    }

    @Override
    public final Object getAdInfo() {
        // Looks up the adapter registered for the spec's adapter class, so listener must hold an
        // AdSpec and adapterRef a registry.
        AdSpec adSpec = (AdSpec) this.listener;
        return ((AdAdapterRegistry) this.adapterRef).getAdapter(adSpec.adapterClass);
    }

    @Override
    public final void loadAd(Object obj, ResponseListener responseListener) {
        AdConfig adConfig = (AdConfig) this.listener;
        // The response listener is wrapped with the config's request timeout before the request is
        // issued on the given requester.
        RequestParams requestParams = (RequestParams) this.adapterRef;
        ((AdRequester) obj).request(requestParams, new ResponseCallback(responseListener, adConfig.requestTimeout));
    }

    @Override
    public final String getSql() {
        // Returns whatever string listener holds, as set by the (sql, bindArgs) or (config,
        // string) constructors.
        return (String) this.listener;
    }

    @Override
    public final Object insertOfflinePing(Object obj) {
        PingContext pingContext = (PingContext) this.listener;
        OfflinePing offlinePing = (OfflinePing) this.adapterRef;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        // Builds one row for the offline_buffered_pings table from the ping's fields.
        ContentValues contentValues = new ContentValues();
        contentValues.put("timestamp", Long.valueOf(offlinePing.timestamp));
        contentValues.put("gws_query_id", offlinePing.gwsQueryId);
        contentValues.put("url", offlinePing.url);
        // Stored one lower than the in-memory value, so an eventState of 1 is written as 0.
        contentValues.put("event_state", Integer.valueOf(offlinePing.eventState - 1));
        // The insert's return value is not checked, so scheduling proceeds whether or not the row
        // was written.
        sQLiteDatabase.insert("offline_buffered_pings", null, contentValues);
        SchedulerProvider schedulerProvider = AdsRuntime.INSTANCE.schedulerProvider;
        PingScheduler scheduler = SchedulerProvider.getScheduler(pingContext.context);
        // With no scheduler the ping stays buffered and nothing is scheduled; a RemoteException
        // while scheduling is logged.
        if (scheduler != null) {
            try {
                scheduler.scheduleService(new ObjectWrapper<>(pingContext.context));
            } catch (RemoteException e) {
                ErrorLogger.error("Failed to schedule offline ping sender.", e);
            }
        }
        // Always returns null; the work is done by the insert and scheduling side effects.
        return null;
    }

    @Override
    public final File getVolleyCacheDir() {
        // On the first call this builds cacheDir/volley from the Context in adapterRef and caches
        // it in listener, so later calls return the same File without touching the Context.
        if (((File) this.listener) == null) {
            this.listener = new File(((Context) this.adapterRef).getCacheDir(), "volley");
        }
        return (File) this.listener;
    }

    /**
     * The first argument becomes listener and the second adapterRef, unlike the (AdRequestConfig,
     * String) constructor.
     */
    public AdLoaderAdapter(Object obj, Object obj2) {
        this.listener = obj;
        this.adapterRef = obj2;
    }

    /**
     * Stores the config in adapterRef and the string in listener, where getSql reads it.
     */
    public AdLoaderAdapter(AdRequestConfig adRequestConfig, String str) {
        this.adapterRef = adRequestConfig;
        this.listener = str;
    }

    /**
     * Holds only the handler, in listener; adapterRef stays null.
     */
    public AdLoaderAdapter(RequestHandler requestHandler) {
        this.adapterRef = null;
        this.listener = requestHandler;
    }

    /**
     * Pairs the callback that onAdLoaded and onAdResult notify with the ad data that onAdLoaded
     * wraps.
     */
    public AdLoaderAdapter(AdCallback adCallback, AdData adData) {
        this.listener = adCallback;
        this.adapterRef = adData;
    }

}

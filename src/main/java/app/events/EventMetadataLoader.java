/*
 * Serves as two unrelated callbacks that share the two constructor fields. As a task completion
 * listener, it copies remote config flags into NativeAdUtils statics and then calls
 * MainActivity.showAds, so the ad code runs with the new flags. As the b0_2.a_2 callback, it reads
 * stored events for one transport context from an SQLite database. It then reads their metadata
 * rows and folds them into each event, returning the resulting list.
 */
package app.events;

import android.database.sqlite.SQLiteDatabase;

import com.dalledor.app.levelmeter.activities.MainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import app.nativead.NativeAdUtils;
import kotlin.jvm.internal.Intrinsics;
import y2.b0_2;
import y2.x;

/**
 * The two untyped fields mean different things per method. onComplete expects a remote config and a
 * MainActivity; a expects an event store and a transport context.
 */
public final class EventMetadataLoader implements tasks.OnCompleteListener, b0_2.a_2 {
    /**
     * Both fields are cast on each call to the type the running method expects, so pairing them
     * wrongly fails with ClassCastException.
     */
    public final Object store;
    public final Object backend;

    public EventMetadataLoader(Object obj, Object obj2) {
        this.store = obj;
        this.backend = obj2;
    }

    @Override
    public final void onComplete(tasks.Task task) {
        remoteconfig.RemoteConfig remoteConfig = (remoteconfig.RemoteConfig) this.store;
        MainActivity mainActivity = (MainActivity) this.backend;
        Intrinsics.checkNotNullParameter(remoteConfig, "$remoteConfig");
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        Intrinsics.checkNotNullParameter(task, "task");
        try {
            // Flags are set only on success; a task that is not successful leaves every flag as it
            // was and makes no showAds call.
            if (task.isSuccessful()) {
                NativeAdUtils.isInterstitialLoadingEnabled = remoteConfig.getBoolean("INTERSTITIAL_LOADING");
                NativeAdUtils.isExitInterstitialEnabled = remoteConfig.getBoolean("EXIT_INT_ENABLED");
                remoteConfig.getBoolean("OPEN_AD_MAIN_ENABLE");
                NativeAdUtils.isThemeAppOpenEnabled = remoteConfig.getBoolean("OPEN_AD_MAIN_THEME_ENABLE");
                NativeAdUtils.isBannerLoadingEnabled = remoteConfig.getBoolean("BANNER_LOADING");
                NativeAdUtils.isNativeLoadingEnabled = remoteConfig.getBoolean("NATIVE_LOADING");
                NativeAdUtils.isMainNativeEnabled = remoteConfig.getBoolean("NATIVE_MAIN_ENABLE");
                NativeAdUtils.isMainBannerEnabled = remoteConfig.getBoolean("BANNER_MAIN_ENABLE");
                NativeAdUtils.isExitNativeEnabled = remoteConfig.getBoolean("NATIVE_EXIT_DIALOG_ENABLE");
                // loadingDialogDelay is in seconds; InterstitialClickListener multiplies it by
                // 1000 when posting the delayed ad.
                NativeAdUtils.loadingDialogDelay = remoteConfig.getLoadingDialogDelay();
                NativeAdUtils.isAppOpenEnabled = remoteConfig.getBoolean("OPEN_AD_ENABLE");
                mainActivity.showAds();
            }
        } catch (Exception unused) {
            // Any exception while reading keys still calls showAds, keeping the flags already set
            // before the failing key.
            mainActivity.showAds();
        }
    }

    @Override
    public final Object a(Object obj) {
        b0_2 eventStore = (b0_2) this.store;
        q2.q_2 transportContext = (q2.q_2) this.backend;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        n2.b_2 cursorCallback = b0_2.v;
        Objects.requireNonNull(eventStore);
        ArrayList arrayList = new ArrayList();
        // When l returns null, no events query runs and the list stays empty, so the metadata
        // query below gets an empty IN list.
        Long findContextId = eventStore.l(sQLiteDatabase, transportContext);
        if (findContextId != null) {
            // The last argument to query is the row limit, String.valueOf(eventStore.t.c()); the
            // cursor is handed to b0_2.o together with an x built over the store, the list and the
            // context.
            b0_2.o(sQLiteDatabase.query("events", new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"}, "context_id = ?", new String[]{findContextId.toString()}, null, null, null, String.valueOf(eventStore.t.c())), new x(eventStore, arrayList, transportContext));
        }
        HashMap hashMap = new HashMap();
        // Builds the comma-separated id list, e.g. ids 4, 7 and 9 give event_id IN (4,7,9); the
        // ids come from b() as numbers and go into the SQL text directly.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < arrayList.size(); i++) {
            sb.append(((y2.j_2) arrayList.get(i)).b());
            if (i < arrayList.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        // Metadata rows go to y2.p_2 over hashMap, which is read below as b() value to a Set of
        // b0_2.b_2 entries with fields a and b.
        b0_2.o(sQLiteDatabase.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null), new y2.p_2(hashMap));
        // A ListIterator lets each event be replaced in place, so the list keeps the order the
        // events query returned.
        ListIterator listIterator = arrayList.listIterator();
        while (listIterator.hasNext()) {
            y2.j_2 storedEvent = (y2.j_2) listIterator.next();
            // Events with no metadata entry in the map are left unchanged.
            if (hashMap.containsKey(storedEvent.b())) {
                q2.m.a_2 builder = storedEvent.a().j();
                Iterator it = ((Set) hashMap.get(storedEvent.b())).iterator();
                while (it.hasNext()) {
                    b0_2.b_2 metadataEntry = (b0_2.b_2) it.next();
                    builder.b(metadataEntry.a, metadataEntry.b);
                }
                long id = storedEvent.b();
                q2.q_2 transportContext2 = storedEvent.c();
                q2.m build = builder.c();
                // The replacement keeps the original id and context and carries builder.c(), the
                // old a() value rebuilt with every entry added through b.
                listIterator.set(new y2.b_2(id, transportContext2, build));
            }
        }
        return arrayList;
    }
}

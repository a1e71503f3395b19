package y2;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the Firebase transport runtime: the event store, whose tables (transport_contexts,
 * events, event_metadata) are in an SQLite database.
 */
public final class b0_2 {
    /** The encoding of an event stored without one. */
    public static final n2.b_2 v = new n2.b_2("proto");

    public final c_2 t;

    public b0_2(c_2 t) {
        this.t = t;
    }

    /**
     * The row id of the transport context, or null when it has no row.
     */
    public final Long l(SQLiteDatabase db, q2.q_2 transportContext) {
        // The row is matched on backend name and priority only, while the library's query also
        // matches the context's extras column, or requires it to be null.
        Cursor cursor = db.query("transport_contexts", new String[]{"_id"}, "backend_name = ? and priority = ?",
                new String[]{transportContext.backendName, String.valueOf(transportContext.priority)}, null, null, null);
        return (Long) o(cursor, c -> ((Cursor) c).moveToNext() ? Long.valueOf(((Cursor) c).getLong(0)) : null);
    }

    /**
     * Runs the function on the cursor, then closes it.
     */
    public static Object o(Cursor cursor, a_2 function) {
        try {
            return function.a(cursor);
        } finally {
            cursor.close();
        }
    }

    public interface a_2 {
        Object a(Object obj);
    }

    /** One metadata entry: name a, value b. */
    public static final class b_2 {
        public final String a;
        public final String b;

        public b_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }

    /** The store's settings: c() is the most events one query reads. */
    public static final class c_2 {
        public final int limit;

        public c_2(int limit) {
            this.limit = limit;
        }

        public final int c() {
            return limit;
        }
    }
}

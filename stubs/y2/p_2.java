package y2;

import android.database.Cursor;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the Firebase transport runtime: reads the rows of an event_metadata query
 * (event_id, name, value) into map, each event id to its set of entries.
 */
public final class p_2 implements b0_2.a_2 {
    public final Map<Long, Set<b0_2.b_2>> map;

    public p_2(Map map) {
        this.map = map;
    }

    @Override
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            map.computeIfAbsent(eventId, id -> new HashSet<>()).add(new b0_2.b_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }
}

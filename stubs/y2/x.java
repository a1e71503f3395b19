package y2;

import android.database.Cursor;

import java.util.HashMap;
import java.util.List;

/**
 * Stand-in for the Firebase transport runtime: reads the rows of an events query (_id,
 * transport_name, timestamp_ms, uptime_ms, payload_encoding, payload, code, inline) into stored
 * events of one transport context, added to list. The payload is the row's own column: this
 * stand-in keeps no payloads outside the row.
 */
public final class x implements b0_2.a_2 {
    public final b0_2 store;
    public final List<j_2> list;
    public final q2.q_2 transportContext;

    public x(b0_2 store, List list, q2.q_2 transportContext) {
        this.store = store;
        this.list = list;
        this.transportContext = transportContext;
    }

    @Override
    public final Object a(Object obj) {
        Cursor cursor = (Cursor) obj;
        while (cursor.moveToNext()) {
            n2.b_2 encoding = cursor.isNull(4) ? b0_2.v : new n2.b_2(cursor.getString(4));
            Integer code = cursor.isNull(6) ? null : Integer.valueOf(cursor.getInt(6));
            q2.m event = new q2.m(cursor.getString(1), cursor.getLong(2), cursor.getLong(3), encoding, cursor.getBlob(5), code, new HashMap<>());
            list.add(new b_2(cursor.getLong(0), transportContext, event));
        }
        return null;
    }
}

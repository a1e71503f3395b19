/*
 * The builder copies the metadata map when it is made and again in c(), so b() never changes the
 * source event or an event already built.
 */
package q2;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Firebase transport runtime: one event, with its metadata (name to value).
 * j() gives a builder that starts as a copy of the event.
 */
public final class m {
    public final String transportName;
    public final long eventMillis;
    public final long uptimeMillis;
    public final n2.b_2 encoding;
    public final byte[] payload;
    public final Integer code;
    public final Map<String, String> metadata;

    public m(String transportName, long eventMillis, long uptimeMillis, n2.b_2 encoding, byte[] payload, Integer code, Map<String, String> metadata) {
        this.transportName = transportName;
        this.eventMillis = eventMillis;
        this.uptimeMillis = uptimeMillis;
        this.encoding = encoding;
        this.payload = payload;
        this.code = code;
        this.metadata = metadata;
    }

    public final a_2 j() {
        return new a_2(this);
    }

    public static final class a_2 {
        private final m event;
        private final Map<String, String> metadata;

        public a_2(m event) {
            this.event = event;
            this.metadata = new HashMap<>(event.metadata);
        }

        public final a_2 b(String name, String value) {
            metadata.put(name, value);
            return this;
        }

        public final m c() {
            return new m(event.transportName, event.eventMillis, event.uptimeMillis, event.encoding, event.payload, event.code, new HashMap<>(metadata));
        }
    }
}

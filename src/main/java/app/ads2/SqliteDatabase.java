/*
 * Its close() declares no IOException, so closing a database needs no try block.
 */
package app.ads2;

import java.io.Closeable;

/**
 * A database the app's queries run on.
 */
public interface SqliteDatabase extends Closeable {
    @Override
    void close();
}

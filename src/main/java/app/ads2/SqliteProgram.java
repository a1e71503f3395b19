/*
 * Its close() declares no IOException, so a program can be closed without a try block.
 */
package app.ads2;

import java.io.Closeable;

/**
 * A compiled statement that a query binds its arguments to.
 */
public interface SqliteProgram extends Closeable {
    @Override
    void close();
}

/*
 * Adapts an Android SQLiteProgram to the SqliteProgram interface by forwarding each bind call and
 * close unchanged.
 */
package app.sqlite.framework;

import android.database.sqlite.SQLiteProgram;

import app.ads2.SqliteProgram;

public class FrameworkSqliteProgram implements SqliteProgram {

    public final SQLiteProgram program;

    public FrameworkSqliteProgram(SQLiteProgram program) {
        this.program = program;
    }

    /**
     * Indexes are 1-based, as in the framework program.
     */
    public final void bindBlob(int index, byte[] value) {
        program.bindBlob(index, value);
    }

    public final void bindDouble(int index, double value) {
        program.bindDouble(index, value);
    }

    public final void bindLong(int index, long value) {
        program.bindLong(index, value);
    }

    public final void bindNull(int index) {
        program.bindNull(index);
    }

    /**
     * The framework rejects a null string here; bindNull binds SQL NULL.
     */
    public final void bindString(int index, String value) {
        program.bindString(index, value);
    }

    @Override
    public final void close() {
        program.close();
    }
}

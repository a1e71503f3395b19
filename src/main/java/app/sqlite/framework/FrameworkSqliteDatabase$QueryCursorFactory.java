/*
 * A SQLiteDatabase.CursorFactory tied to one SqliteQuery: the framework calls newCursor with the
 * compiled program, and the factory binds the query's values before wrapping the program in a
 * cursor.
 */
package app.sqlite.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import app.ads2.SqliteQuery;

/**
 * Makes the cursor of FrameworkSqliteDatabase.rawQuery: the query's own arguments are bound to
 * the compiled program first, since rawQuery passes none itself.
 */
public final class FrameworkSqliteDatabase$QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final SqliteQuery query;

    public FrameworkSqliteDatabase$QueryCursorFactory(SqliteQuery query) {
        this.query = query;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery program) {
        // Binding runs every time a cursor is made. A value the program cannot bind throws here
        // and out of rawQuery, so no cursor is returned.
        query.bindValues(new FrameworkSqliteProgram(program));
        return new SQLiteCursor(driver, editTable, program);
    }
}

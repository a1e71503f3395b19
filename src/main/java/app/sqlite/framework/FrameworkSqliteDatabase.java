/*
 * Wraps an Android SQLiteDatabase behind the SqliteDatabase interface and forwards transaction
 * control, SQL execution, path lookup and close to it unchanged. Reads go through rawQuery, which
 * passes the framework a cursor factory built from the query object, the query's SQL and an empty
 * selection-argument array.
 */
package app.sqlite.framework;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.ads2.AdLoaderAdapter;
import app.ads2.SqliteDatabase;
import app.ads2.SqliteQuery;

public final class FrameworkSqliteDatabase implements SqliteDatabase {
    /**
     * Shared empty array passed as the selection arguments of every rawQuery call.
     */
    public static final String[] NO_ARGS = new String[0];
    public final SQLiteDatabase database;

    public FrameworkSqliteDatabase(SQLiteDatabase database) {
        this.database = database;
    }


    /**
     * The framework commits only if setTransactionSuccessful is called before endTransaction;
     * otherwise endTransaction rolls the transaction back.
     */
    public final void beginTransaction() {
        database.beginTransaction();
    }

    @Override
    public final void close() {
        database.close();
    }

    public final void endTransaction() {
        database.endTransaction();
    }

    public final void execSql(String s) {
        database.execSQL(s);
    }

    public final String getPath() {
        return database.getPath();
    }

    public final void insertOrReplacePreference(Object[] objectsArray) {
        // SQLite numbers named parameters by first appearance, so objectsArray[0] binds @key and
        // objectsArray[1] binds @long_value.
        database.execSQL("INSERT OR REPLACE INTO `Preference` (`key`, `long_value`) VALUES (@key, @long_value)", objectsArray);

    }

    public final Cursor query(String s) {
        // Builds a query object from the SQL with a null second argument and sends it through
        // rawQuery.
        return rawQuery(new AdLoaderAdapter(s, null));
    }

    public final Cursor rawQuery(SqliteQuery sqliteQuery) {
        return database.rawQueryWithFactory(new FrameworkSqliteDatabase$QueryCursorFactory(sqliteQuery), sqliteQuery.getSql(), NO_ARGS, null);
    }

    public final void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }
}

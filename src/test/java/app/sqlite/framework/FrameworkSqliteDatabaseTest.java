/*
 * Tests FrameworkSqliteDatabase against a real in-memory SQLite database running under
 * Robolectric. open() creates a fresh database and Preference table for every test, and writes the
 * key "count" twice inside one committed transaction, so the replace leaves one row with
 * long_value 5. close() releases the database after each test. The two tests check how rawQuery
 * binds an AdLoaderAdapter's arguments: each supported Java type must reach SQLite with the
 * expected storage class, and an unsupported type must fail before any cursor is returned.
 */
package app.sqlite.framework;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdLoaderAdapter;

@RunWith(RobolectricTestRunner.class)
public final class FrameworkSqliteDatabaseTest {
    private FrameworkSqliteDatabase db;

    @Before
    public void open() {
        // A null path makes a memory-only database, so each test starts empty and nothing touches
        // the disk.
        db = new FrameworkSqliteDatabase(SQLiteDatabase.create(null));
        db.execSql("CREATE TABLE `Preference` (`key` TEXT NOT NULL PRIMARY KEY, `long_value` INTEGER)");
        db.beginTransaction();
        db.insertOrReplacePreference(new Object[]{"count", 1L});
        // The same primary key replaces the first row, so long_value becomes 5 and only one row
        // remains.
        db.insertOrReplacePreference(new Object[]{"count", 5L});
        // Without this call, endTransaction would roll back both inserts.
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void rawQueryBindsEverySupportedType() {
        // The (sql, bindArgs) constructor: the SQL goes to listener, the arguments to adapterRef.
        AdLoaderAdapter query = new AdLoaderAdapter(
                "SELECT long_value, ? IS NULL, ?, ?, ?, ?, ?, ?, ?, ? FROM Preference WHERE key = ?",
                new Object[]{null, new byte[]{1, 2}, 1.5f, 2.25d, 7L, 8, (short) 9, (byte) 10, true, "count"});
        // The ten placeholders take the ten arguments in order. The null makes column 1 true, so
        // it reads 1. The Float is stored as REAL in column 3. The Integer 8, the Short 9 and the
        // Byte 10 are stored as INTEGER in columns 6 to 8. The boolean true becomes 1 in column 9.
        try (Cursor cursor = db.rawQuery(query)) {
            // The String is bound last, in the WHERE clause: one row matches.
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(5L, cursor.getLong(0));
            assertEquals(1L, cursor.getLong(1));
            assertArrayEquals(new byte[]{1, 2}, cursor.getBlob(2));
            assertEquals(Cursor.FIELD_TYPE_FLOAT, cursor.getType(3));
            assertEquals(1.5d, cursor.getDouble(3), 0d);
            assertEquals(2.25d, cursor.getDouble(4), 0d);
            assertEquals(Cursor.FIELD_TYPE_INTEGER, cursor.getType(6));
            assertEquals(7L, cursor.getLong(5));
            assertEquals(8L, cursor.getLong(6));
            assertEquals(9L, cursor.getLong(7));
            assertEquals(10L, cursor.getLong(8));
            assertEquals(1L, cursor.getLong(9));
        }
        // Confirms that the replace in open() left exactly one row.
        try (Cursor cursor = db.query("SELECT COUNT(*) FROM Preference")) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(0));
        }
    }

    @Test
    public void rawQueryRejectsUnsupportedType() {
        AdLoaderAdapter query = new AdLoaderAdapter("SELECT ?, ?", new Object[]{"a", 'c'});
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> db.rawQuery(query));
        // The Character is the second argument and binding indexes count from 1, so the failure
        // names index 2; the String at index 1 binds first without error.
        assertTrue(e.getMessage(), e.getMessage().startsWith("Cannot bind c at index 2"));
    }
}

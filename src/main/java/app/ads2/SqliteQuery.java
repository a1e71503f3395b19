/*
 * bindValues fills getSql's placeholders on the program it is given, and the cursor factory calls
 * it each time a cursor is made.
 */
package app.ads2;

/**
 * A query to run: its SQL, and the arguments it binds to a compiled program.
 */
public interface SqliteQuery {
    String getSql();

    void bindValues(SqliteProgram sqliteProgram);
}

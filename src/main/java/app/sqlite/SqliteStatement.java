/*
 * Adds the execution methods of SupportSQLiteStatement and forwards them to a platform
 * SQLiteStatement, while binding goes through the superclass, which holds the same object.
 */
package app.sqlite;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqliteStatement extends SqliteProgramBinder implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute() {
        this.statement.execute();
    }

    /**
     * Returns the first column of the first row; the platform throws SQLiteDoneException when
     * there are no rows.
     */
    @Override
    public long simpleQueryForLong() {
        return this.statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return this.statement.simpleQueryForString();
    }

    @Override
    public int executeUpdateDelete() {
        return this.statement.executeUpdateDelete();
    }

    /**
     * Returns the new row ID, or -1 on failure.
     */
    @Override
    public long executeInsert() {
        return this.statement.executeInsert();
    }
}

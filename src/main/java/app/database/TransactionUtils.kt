/*
 * Runs body inside an SQLite transaction and returns its result; if body throws,
 * setTransactionSuccessful is skipped, so endTransaction rolls back.
 */
package app.database

import android.database.sqlite.SQLiteDatabase

inline fun <T> SQLiteDatabase.runInTransaction(
    exclusive: Boolean = true,
    body: (SQLiteDatabase) -> T
): T {
    if (exclusive) beginTransaction() else beginTransactionNonExclusive()
    return try {
        val result = body(this)
        setTransactionSuccessful()
        result
    } finally {
        endTransaction()
    }
}

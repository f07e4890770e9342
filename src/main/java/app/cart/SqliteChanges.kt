package app.cart

import androidx.sqlite.SQLiteConnection

const val ZERO = 0

/**
 * @return The number of rows changed by the last `INSERT`, `UPDATE` or `DELETE` statement.
 */
fun countChanges(connection: SQLiteConnection): Int =
  connection.prepare("SELECT changes()").use { statement ->
    statement.step()
    // changes() yields one row. Its Long value is narrowed to Int.
    statement.getLong(0)
  }.toInt()

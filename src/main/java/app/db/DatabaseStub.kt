/*
 * Database helper placeholder whose delegate is always null and whose every other method throws
 * NullPointerException, so any call other than delegate fails at once.
 */
package app.db

class DatabaseStub : dbhelper.TicketItem, dbdelegate.TicketItem {
  override fun delegate(): dbhelper.TicketItem? = null

  override fun close() {
    throw NullPointerException()
  }

  override fun getDatabaseName(): String {
    throw NullPointerException()
  }

  override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
    throw NullPointerException()
  }

  override fun writableDatabase(): dbhelper.ArgumentsBuilder {
    throw NullPointerException()
  }

  override fun readableDatabase(): dbhelper.ArgumentsBuilder {
    throw NullPointerException()
  }
}

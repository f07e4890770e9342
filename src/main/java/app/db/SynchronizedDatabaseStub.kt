/*
 * Database helper placeholder whose initializer throws NullPointerException, so constructing it
 * always fails; its methods would likewise throw, except delegate, which returns null, and close,
 * which is synchronized.
 */
package app.db

class SynchronizedDatabaseStub : dbhelper.TicketItem, dbdelegate.TicketItem {
  init {
    throw NullPointerException()
  }

  @Synchronized
  override fun close() {
    throw NullPointerException()
  }

  override fun getDatabaseName(): String {
    throw NullPointerException()
  }

  override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
    throw NullPointerException()
  }

  override fun delegate(): dbhelper.TicketItem? = null

  override fun writableDatabase(): dbhelper.ArgumentsBuilder {
    throw NullPointerException()
  }

  override fun readableDatabase(): dbhelper.ArgumentsBuilder {
    throw NullPointerException()
  }
}

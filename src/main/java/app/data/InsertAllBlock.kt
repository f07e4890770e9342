/*
 * Inserts events, then tickets, then ticket types on one connection, using three insert adapters
 * held by the TicketDao it is given.
 */
package app.data

import androidx.sqlite.SQLiteConnection

class InsertAllBlock(
  val daoImpl: TicketDao,
  val events: Iterable<EventEntity>,
  val tickets: Iterable<EventTicket>,
  val ticketTypes: Iterable<EventTypeEntity>,
) : (SQLiteConnection) -> Unit {
  override fun invoke(connection: SQLiteConnection) {
    daoImpl.__insertAdapterOfEventEntity.insert(connection, events)
    daoImpl.__insertAdapterOfEventTicket.insert(connection, tickets)
    daoImpl.__insertAdapterOfEventTypeEntity.insert(connection, ticketTypes)
  }
}

/*
 * Finds the events reached from one ticket through its event type and builds each event with its
 * event types attached. The statement is stepped twice. The first pass collects the distinct event
 * ids as map keys. reset then rewinds the statement, and loadEventTypes fills the map through the
 * given TicketDao on the same connection. The second pass decodes every column into a
 * DeepEventRow. The statement is closed in finally, whether the query succeeds or throws.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.eventtickets.EventStatus
import app.parse.IsoDateTimes
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import java.time.OffsetDateTime

class SelectEventsByTicketIdBlock(
  val ticketId: String,
  val relationLoader: TicketDao,
) : (SQLiteConnection) -> List<DeepEventRow> {
  override fun invoke(connection: SQLiteConnection): List<DeepEventRow> {
    // trimMargin strips the leading bars; the blank lines and indentation left in the text do not
    // change the SQL.
    val _stmt = connection.prepare("""
        |
        |        SELECT event.* FROM event
        |        JOIN event_type ON event.event_id = event_type.event_id
        |        JOIN ticket ON event_type.event_type_id = ticket.event_type_id
        |        WHERE ticket.ticket_id = ?
        |        
        """.trimMargin())
    try {
      // Bind indexes start at 1, so this fills the single ? in the WHERE clause.
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, ticketId)
      // Indexes are resolved by name once, before stepping, so a missing column throws here rather
      // than inside either loop.
      val _cursorIndexOfEventId: Int = getColumnIndexOrThrow(_stmt, "event_id")
      val _cursorIndexOfEventName: Int = getColumnIndexOrThrow(_stmt, "event_name")
      val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_stmt, "start_date")
      val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_stmt, "end_date")
      val _cursorIndexOfIsStartTimeUnknown: Int = getColumnIndexOrThrow(_stmt, "is_start_time_unknown")
      val _cursorIndexOfHasOngoingEventType: Int = getColumnIndexOrThrow(_stmt, "has_ongoing_event_type")
      val _cursorIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _cursorIndexOfVenue: Int = getColumnIndexOrThrow(_stmt, "venue")
      val _cursorIndexOfCity: Int = getColumnIndexOrThrow(_stmt, "city")
      val _cursorIndexOfCountry: Int = getColumnIndexOrThrow(_stmt, "country")
      val _cursorIndexOfClosedLoopTicketProvider: Int = getColumnIndexOrThrow(_stmt, "closed_loop_ticket_provider")
      val _cursorIndexOfClosedLoopAuthUrl: Int = getColumnIndexOrThrow(_stmt, "closed_loop_auth_url")
      val _cursorIndexOfEventStatus: Int = getColumnIndexOrThrow(_stmt, "event_status")
      // Maps each event id to a list that loadEventTypes fills; the containsKey check keeps a
      // repeated id from replacing its list.
      val _collectionGroupKeySet: ArrayMap<String, MutableList<DeepEventTypeRow>> = ArrayMap()
      while(_stmt.step()) {
        val _key: String = _stmt.getText(_cursorIndexOfEventId)
        if (!_collectionGroupKeySet.containsKey(_key)) {
          _collectionGroupKeySet.put(_key, mutableListOf())
        }
      }
      // Rewinds to the first row while keeping the bound ticket id, so the second loop rereads the
      // same results.
      _stmt.reset()
      // Must run between the passes, because the second loop takes each event's list from this
      // map.
      relationLoader.loadEventTypes(connection, _collectionGroupKeySet)
      val _result: MutableList<DeepEventRow> = mutableListOf()
      while(_stmt.step()) {
        val _item: DeepEventRow
        val _tmpEventId: String
        _tmpEventId = _stmt.getText(_cursorIndexOfEventId)
        val _tmpEventName: String
        _tmpEventName = _stmt.getText(_cursorIndexOfEventName)
        val _tmpStartDate: OffsetDateTime
        val _tmp: OffsetDateTime?
        _tmp = IsoDateTimes.toOffsetDateTime(if (_stmt.isNull(_cursorIndexOfStartDate)) null else _stmt.getText(_cursorIndexOfStartDate))
        if (_tmp == null) {
          error("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
        } else {
          _tmpStartDate = _tmp
        }
        val _tmpEndDate: OffsetDateTime?
        _tmpEndDate = IsoDateTimes.toOffsetDateTime(if (_stmt.isNull(_cursorIndexOfEndDate)) null else _stmt.getText(_cursorIndexOfEndDate))
        val _tmpIsStartTimeUnknown: Boolean?
        _tmpIsStartTimeUnknown = if (_stmt.isNull(_cursorIndexOfIsStartTimeUnknown)) null else _stmt.getLong(_cursorIndexOfIsStartTimeUnknown).toInt() != 0
        val _tmpHasOngoingEventType: Boolean
        // This column is read without a NULL check, so the code treats it as always set.
        _tmpHasOngoingEventType = _stmt.getLong(_cursorIndexOfHasOngoingEventType).toInt() != 0
        val _tmpImageUrl: String?
        _tmpImageUrl = if (_stmt.isNull(_cursorIndexOfImageUrl)) null else _stmt.getText(_cursorIndexOfImageUrl)
        val _tmpVenue: String?
        _tmpVenue = if (_stmt.isNull(_cursorIndexOfVenue)) null else _stmt.getText(_cursorIndexOfVenue)
        val _tmpCity: String?
        _tmpCity = if (_stmt.isNull(_cursorIndexOfCity)) null else _stmt.getText(_cursorIndexOfCity)
        val _tmpCountry: String?
        _tmpCountry = if (_stmt.isNull(_cursorIndexOfCountry)) null else _stmt.getText(_cursorIndexOfCountry)
        val _tmp_1: String?
        _tmp_1 = if (_stmt.isNull(_cursorIndexOfClosedLoopTicketProvider)) null else _stmt.getText(_cursorIndexOfClosedLoopTicketProvider)
        val _tmpClosedLoopTicketProvider: ClosedLoopTicketProvider?
        _tmpClosedLoopTicketProvider = _tmp_1?.let { ClosedLoopTicketProvider.valueOf(it) }
        val _tmpClosedLoopAuthUrl: String?
        _tmpClosedLoopAuthUrl = if (_stmt.isNull(_cursorIndexOfClosedLoopAuthUrl)) null else _stmt.getText(_cursorIndexOfClosedLoopAuthUrl)
        val _tmp_2: String?
        _tmp_2 = if (_stmt.isNull(_cursorIndexOfEventStatus)) null else _stmt.getText(_cursorIndexOfEventStatus)
        val _tmpEventStatus: EventStatus?
        _tmpEventStatus = _tmp_2?.let { EventStatus.valueOf(it) }
        val _tmpEventTypes: List<DeepEventTypeRow>
        val _key_1: String
        _key_1 = _stmt.getText(_cursorIndexOfEventId)
        // getValue throws for a missing key; the first pass registered every event id this pass
        // rereads, and rows with the same id share one list.
        _tmpEventTypes = _collectionGroupKeySet.getValue(_key_1)
        // Arguments are positional, so this order must match the DeepEventRow constructor, where
        // event types come before the closed-loop fields.
        _item = DeepEventRow(_tmpEventId,_tmpEventName,_tmpStartDate,_tmpEndDate,_tmpIsStartTimeUnknown,_tmpHasOngoingEventType,_tmpImageUrl,_tmpVenue,_tmpCity,_tmpCountry,_tmpEventTypes,_tmpClosedLoopTicketProvider,_tmpClosedLoopAuthUrl,_tmpEventStatus)
        _result.add(_item)
      }
      // An unknown ticket id yields an empty list, not an error, after loadEventTypes has run with
      // an empty map.
      return _result
    } finally {
      _stmt.close()
    }
  }
}

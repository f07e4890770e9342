/*
 * A one-argument function object whose behaviour is chosen by the integer type given to its
 * constructor. arg1 and arg2 hold what that branch needs, and p1 is the call's argument. Type 0
 * forwards a Boolean to a two-argument callback together with a stored TallaLorInfo. Type 1 treats
 * p1 as an open SQLite connection, reads the event rows matching an id, attaches event types
 * loaded through a TicketDao and returns the rows as a list. Every other type sends a Stripe
 * PaymentMethodCreate analytics event built from an ActionCallback; the constructor checks
 * nothing, so inputs of the wrong kind fail only when invoked.
 */
package app.compose.event

import app.cart.CursorUtils
import app.data.DeepEventRow
import app.data.DeepEventTypeRow
import app.data.TicketDao
import app.parse.IsoDateTimes
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.PaymentAnalyticsRequestFactory
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.event.TallaLorInfo
import java.time.OffsetDateTime
import java.util.ArrayList
import Xf.ActionCallback
import Z.ArrayMap
import M4.SQLiteConnection
import M4.SQLiteStatement
import app.eventtickets.EventStatus

/**
 * A one-argument function that runs one of several actions, chosen by [type].
 */
class MultiActionFunction(
    private val type: Int,
    private val arg1: Any?,
    private val arg2: Any?,
) : (Any?) -> Any? {
    /**
     * Returns Unit for type 0 and for the analytics branch, and a MutableList<DeepEventRow> for
     * type 1.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            // arg1 is the callback, arg2 the event and p1 the flag. For example, invoke(true)
            // calls arg1(arg2, true).
            0 -> {
                (arg1 as ((TallaLorInfo, Boolean) -> Unit))(arg2 as TallaLorInfo, p1 as Boolean)
                return Unit
            }
            1 -> {
                return run {
                    // The statement is closed in the finally block, whether the rows are read
                    // fully or a row throws part way through.
                    val _connection = p1 as SQLiteConnection
                    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM event WHERE event_id = ?")
                    try {
                        var _argIndex: Int = 1
                        // arg1 is bound as the only parameter at index 1, so the query returns
                        // rows whose event_id equals it.
                        _stmt.bindText(_argIndex, arg1 as String)
                        // Column indices are looked up by name once, before any stepping, and
                        // reused for every row in both passes.
                        val _columnIndexOfEventId: Int = CursorUtils.getColumnIndex(_stmt, "event_id")
                        val _columnIndexOfEventName: Int = CursorUtils.getColumnIndex(_stmt, "event_name")
                        val _columnIndexOfStartDate: Int = CursorUtils.getColumnIndex(_stmt, "start_date")
                        val _columnIndexOfEndDate: Int = CursorUtils.getColumnIndex(_stmt, "end_date")
                        val _columnIndexOfIsStartTimeUnknown: Int = CursorUtils.getColumnIndex(_stmt, "is_start_time_unknown")
                        val _columnIndexOfHasOngoingEventType: Int = CursorUtils.getColumnIndex(_stmt, "has_ongoing_event_type")
                        val _columnIndexOfImageUrl: Int = CursorUtils.getColumnIndex(_stmt, "image_url")
                        val _columnIndexOfVenue: Int = CursorUtils.getColumnIndex(_stmt, "venue")
                        val _columnIndexOfCity: Int = CursorUtils.getColumnIndex(_stmt, "city")
                        val _columnIndexOfCountry: Int = CursorUtils.getColumnIndex(_stmt, "country")
                        val _columnIndexOfClosedLoopTicketProvider: Int = CursorUtils.getColumnIndex(_stmt, "closed_loop_ticket_provider")
                        val _columnIndexOfClosedLoopAuthUrl: Int = CursorUtils.getColumnIndex(_stmt, "closed_loop_auth_url")
                        val _columnIndexOfEventStatus: Int = CursorUtils.getColumnIndex(_stmt, "event_status")
                        // Maps each event id to the list of its event types, filled across two
                        // passes over the same result.
                        val _collectionEventTypes: ArrayMap<String, MutableList<DeepEventTypeRow>> = ArrayMap()
                        // The first pass only collects ids, each with an empty list. Duplicate ids
                        // keep a single entry.
                        while (_stmt.step()) {
                            val _tmpKey: String = _stmt.getText(_columnIndexOfEventId)
                            if (!_collectionEventTypes.containsKey(_tmpKey)) {
                                _collectionEventTypes.put(_tmpKey, ArrayList())
                            }
                        }
                        // Rewinds the statement so the second loop reads the same rows again from
                        // the start.
                        _stmt.reset()
                        (arg2 as TicketDao).loadEventTypes(_connection, _collectionEventTypes)
                        val _result: MutableList<DeepEventRow> = ArrayList()
                        while (_stmt.step()) {
                            val _item: DeepEventRow
                            val _tmpEventId: String
                            _tmpEventId = _stmt.getText(_columnIndexOfEventId)
                            val _tmpEventName: String
                            _tmpEventName = _stmt.getText(_columnIndexOfEventName)
                            val _tmpStartDate: OffsetDateTime
                            val _tmp: OffsetDateTime?
                            val _tmp_1 = if (_stmt.isNull(_columnIndexOfStartDate)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfStartDate)
                            }
                            _tmp = IsoDateTimes.parseDateTime(_tmp_1)
                            if (_tmp == null) {
                                throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                            } else {
                                _tmpStartDate = _tmp
                            }
                            val _tmpEndDate: OffsetDateTime?
                            val _tmp_2 = if (_stmt.isNull(_columnIndexOfEndDate)) {
                                null
                            } else {
                                _stmt.getText(_columnIndexOfEndDate)
                            }
                            // Unlike the start date, a null end date is kept as null.
                            _tmpEndDate = IsoDateTimes.parseDateTime(_tmp_2)
                            val _tmpIsStartTimeUnknown: Boolean?
                            val _tmp_3: Int?
                            _tmp_3 = if (_stmt.isNull(_columnIndexOfIsStartTimeUnknown)) {
                                null
                            } else {
                                _stmt.getLong(_columnIndexOfIsStartTimeUnknown).toInt()
                            }
                            _tmpIsStartTimeUnknown = _tmp_3?.let { it != 0 }
                            val _tmpHasOngoingEventType: Boolean
                            val _tmp_4: Int
                            // Read without a NULL check; any non-zero value means true.
                            _tmp_4 = _stmt.getLong(_columnIndexOfHasOngoingEventType).toInt()
                            _tmpHasOngoingEventType = _tmp_4 != 0
                            val _tmpImageUrl: String?
                            if (_stmt.isNull(_columnIndexOfImageUrl)) {
                                _tmpImageUrl = null
                            } else {
                                _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                            }
                            val _tmpVenue: String?
                            if (_stmt.isNull(_columnIndexOfVenue)) {
                                _tmpVenue = null
                            } else {
                                _tmpVenue = _stmt.getText(_columnIndexOfVenue)
                            }
                            val _tmpCity: String?
                            if (_stmt.isNull(_columnIndexOfCity)) {
                                _tmpCity = null
                            } else {
                                _tmpCity = _stmt.getText(_columnIndexOfCity)
                            }
                            val _tmpCountry: String?
                            if (_stmt.isNull(_columnIndexOfCountry)) {
                                _tmpCountry = null
                            } else {
                                _tmpCountry = _stmt.getText(_columnIndexOfCountry)
                            }
                            val _tmpClosedLoopTicketProvider: ClosedLoopTicketProvider?
                            val _tmp_5: String?
                            if (_stmt.isNull(_columnIndexOfClosedLoopTicketProvider)) {
                                _tmp_5 = null
                            } else {
                                _tmp_5 = _stmt.getText(_columnIndexOfClosedLoopTicketProvider)
                            }
                            // Non-null text must match a ClosedLoopTicketProvider constant name
                            // exactly, including case. Otherwise valueOf throws
                            // IllegalArgumentException and the query fails.
                            _tmpClosedLoopTicketProvider = _tmp_5?.let { ClosedLoopTicketProvider.valueOf(it) }
                            val _tmpClosedLoopAuthUrl: String?
                            if (_stmt.isNull(_columnIndexOfClosedLoopAuthUrl)) {
                                _tmpClosedLoopAuthUrl = null
                            } else {
                                _tmpClosedLoopAuthUrl = _stmt.getText(_columnIndexOfClosedLoopAuthUrl)
                            }
                            val _tmpEventStatus: EventStatus?
                            val _tmp_6: String?
                            if (_stmt.isNull(_columnIndexOfEventStatus)) {
                                _tmp_6 = null
                            } else {
                                _tmp_6 = _stmt.getText(_columnIndexOfEventStatus)
                            }
                            // Same rule as the provider: NULL gives null, and an unknown name
                            // throws IllegalArgumentException.
                            _tmpEventStatus = _tmp_6?.let { EventStatus.valueOf(it) }
                            val _tmpEventTypesRelation: MutableList<DeepEventTypeRow>
                            val _tmpKey_1: String
                            _tmpKey_1 = _stmt.getText(_columnIndexOfEventId)
                            // getValue throws NoSuchElementException for an absent key. The first
                            // pass added every id from these rows, so the lookup finds one as long
                            // as loadEventTypes leaves the keys in place.
                            _tmpEventTypesRelation = _collectionEventTypes.getValue(_tmpKey_1)
                            // Rows that share an event id also share one event-type list object.
                            _item = DeepEventRow(_tmpEventId,_tmpEventName,_tmpStartDate,_tmpEndDate,_tmpIsStartTimeUnknown,_tmpHasOngoingEventType,_tmpImageUrl,_tmpVenue,_tmpCity,_tmpCountry,_tmpEventTypesRelation,_tmpClosedLoopTicketProvider,_tmpClosedLoopAuthUrl,_tmpEventStatus,)
                            _result.add(_item)
                        }
                        // With no matching rows this is an empty list, not null.
                        _result
                    } finally {
                        _stmt.close()
                    }
                }
            }
            else -> {
                // Reached for every type other than 0 and 1, negatives included. arg1 supplies the
                // value handed to the factory call and also the target the built event is given
                // to, while arg2 is the ActionCallback.
                val factory = (arg1 as com.stripe.android.networking.a_2).i
                val callback = arg2 as ActionCallback
                // The event kind is fixed to PaymentMethodCreate. The usage tokens and payment
                // method code are read from the callback on each invoke, so every call uses its
                // values at that moment.
                val event = PaymentAnalyticsRequestFactory.c(
                        factory,
                        PaymentAnalyticsEvent.PaymentMethodCreate,
                        callback.productUsageTokens(), callback.paymentMethodCode,
                        null,
                        null,
                        56
                )
                (arg1 as com.stripe.android.networking.a_2).g.a(event)
                // Returns Unit, like type 0, so callers get no result from either branch.
                return Unit
            }
        }
    }
}

/*
 * Runs one of three unrelated actions, chosen by kind, behind a single function type. Kind 0
 * queries one event by id on the given connection and builds DeepEventRows. It reads the cursor
 * twice: the first pass collects event ids, then loadEventTypes runs for that map, and the second
 * pass builds the rows. Kind 1 registers the about and feedback screens on a NavGraphBuilder. Any
 * other kind reports a PaymentIntentConfirm analytics event from the confirm params and a Result.
 * The casts throw ClassCastException when kind and arguments disagree.
 */
package app.data

import androidx.collection.ArrayMap
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.parse.IsoDateTimes
import app.payments.ConfirmParams
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.a_2
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.feature_about.AboutActivity
import com.dallaza.android.feature_about.AboutPageContent
import com.dallaza.android.feature_about.FeedbackPageContent
import app.eventtickets.EventStatus

class MultiActionCallback(private val kind: Int, private val v: Any, private val type: Any) : (Any?) -> Any {
    override operator fun invoke(value: Any?): Any {
        when (this.kind) {
            0 -> {
                val eventId = v as String
                val dao = type as TicketDao
                val connection = value as SQLiteConnection
                // Only rows whose event_id equals the bound id are read. Column indexes are looked
                // up by name, so a missing column throws before any row is read.
                val stmt = connection.prepare("SELECT * FROM event WHERE event_id = ?")
                try {
                    stmt.bindText(1, eventId)
                    val index0 = getColumnIndexOrThrow(stmt, "event_id")
                    val index1 = getColumnIndexOrThrow(stmt, "event_name")
                    val index2 = getColumnIndexOrThrow(stmt, "start_date")
                    val index3 = getColumnIndexOrThrow(stmt, "end_date")
                    val index4 = getColumnIndexOrThrow(stmt, "is_start_time_unknown")
                    val index5 = getColumnIndexOrThrow(stmt, "has_ongoing_event_type")
                    val index6 = getColumnIndexOrThrow(stmt, "image_url")
                    val index7 = getColumnIndexOrThrow(stmt, "venue")
                    val index8 = getColumnIndexOrThrow(stmt, "city")
                    val index9 = getColumnIndexOrThrow(stmt, "country")
                    val index10 = getColumnIndexOrThrow(stmt, "closed_loop_ticket_provider")
                    val index11 = getColumnIndexOrThrow(stmt, "closed_loop_auth_url")
                    val index12 = getColumnIndexOrThrow(stmt, "event_status")
                    val map = ArrayMap<String, List<DeepEventTypeRow>>()
                    // First pass: collect the event ids whose event types are loaded below
                    while (stmt.step()) {
                        val key = stmt.getText(index0)
                        if (!map.containsKey(key)) {
                            map.put(key, ArrayList())
                        }
                    }
                    // Rewinds the statement so the second loop reads the same rows again after the
                    // map has been built.
                    stmt.reset()
                    // Runs before any DeepEventRow exists, so every row can take the list stored
                    // under its own id.
                    dao.loadEventTypes(connection, map)
                    val list = ArrayList<DeepEventRow>()
                    while (stmt.step()) {
                        val rowEventId = stmt.getText(index0)
                        val eventName = stmt.getText(index1)
                        // A NULL start_date, or a null result from the conversion, throws, because
                        // the event requires a start date.
                        val startDate =
                            IsoDateTimes.toOffsetDateTime(if (stmt.isNull(index2)) null else stmt.getText(index2))
                                ?: throw IllegalStateException("Expected NON-NULL 'java.time.OffsetDateTime', but it was NULL.")
                        val endDate =
                            IsoDateTimes.toOffsetDateTime(if (stmt.isNull(index3)) null else stmt.getText(index3))
                        // NULL stays null; 0 gives false and any other value gives true, for
                        // example 2 gives true.
                        val isStartTimeUnknownValue = if (stmt.isNull(index4)) null else stmt.getLong(index4).toInt()
                        val isStartTimeUnknown = isStartTimeUnknownValue?.let { it != 0 }
                        // No null check on this column, so it is treated as non-null; 0 gives
                        // false.
                        val hasOngoingType = stmt.getLong(index5).toInt() != 0
                        val imageUrl = if (stmt.isNull(index6)) null else stmt.getText(index6)
                        val venue = if (stmt.isNull(index7)) null else stmt.getText(index7)
                        val city = if (stmt.isNull(index8)) null else stmt.getText(index8)
                        val country = if (stmt.isNull(index9)) null else stmt.getText(index9)
                        val providerName = if (stmt.isNull(index10)) null else stmt.getText(index10)
                        // valueOf throws IllegalArgumentException when the stored text matches no
                        // enum constant. The same holds for event_status below.
                        val provider = providerName?.let { ClosedLoopTicketProvider.valueOf(it) }
                        val closedLoopAuthUrl = if (stmt.isNull(index11)) null else stmt.getText(index11)
                        val statusName = if (stmt.isNull(index12)) null else stmt.getText(index12)
                        val status = statusName?.let { EventStatus.valueOf(it) }
                        // getValue cannot miss, because the first pass put every event_id into the
                        // map.
                        val eventTypes = map.getValue(stmt.getText(index0))
                        list.add(
                            DeepEventRow(
                                rowEventId, eventName, startDate, endDate, isStartTimeUnknown, hasOngoingType,
                                imageUrl, venue, city, country, eventTypes, provider, closedLoopAuthUrl, status
                            )
                        )
                    }
                    return list
                } finally {
                    // Closes the statement on both normal return and throw.
                    stmt.close()
                }
            }
            1 -> {
                val activity = v as AboutActivity
                val navController = type as NavHostController
                val builder = value as NavGraphBuilder
                // Both routes capture the same activity and controller.
                builder.composable("about") { AboutPageContent(activity, navController) }
                builder.composable("feedback") { FeedbackPageContent(activity, navController) }
                return Unit
            }
            else -> {
                // paymentMethodParams' type wins over the source. If both are absent, sourceType
                // is null. For example, a source code of "card" passes through, while "klarna"
                // becomes "unknown".
                val confirmParams = v as ConfirmParams
                val client = type as a_2
                val result = value as Result<*>
                // Falls back to the source's type code, normalised to the known source types
                val sourceType = confirmParams.paymentMethodParams?.type ?: confirmParams.source?.let { source ->
                    when (val code = source.b) {
                        "bancontact", "alipay", "sofort", "three_d_secure", "wechat", "eps", "p24", "card",
                        "giropay", "ideal", "multibanco", "sepa_debit" -> code
                        else -> "unknown"
                    }
                }
                val errorMessage = client.J(result)
                val requestParams = client.i.c(
                    PaymentAnalyticsEvent.PaymentIntentConfirm,
                    sourceType = sourceType,
                    errorMessage = errorMessage
                )
                client.g.a(requestParams)
                return Unit
            }
        }
    }
}

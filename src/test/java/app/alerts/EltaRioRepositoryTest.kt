/*
 * Tests the ticket-alert repository, the toggle use case and EvleZaCache against ServerApi.
 * ServerApi records each operation's name and variables, then answers from one JSON string. The
 * toggle tests inspect the recorded mutation name and its input map, and the read tests check
 * groups, on/off flags and order. The last test drives the cache through a memory hit, a failed
 * forced refresh and a local disable. json is a var so a test can change the answer between calls.
 */
package app.alerts

import app.factory.CoroutineDispatchers
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.MapJsonWriter
import com.apollographql.apollo.api.json.jsonReader
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import com.dallaza.android.core.usecases.event.alerts.ToggleEltaRio.EventTypesNotFoundException
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.DallaZaApi.DallaZaApiResponse
import eltario.usecases.EventEltaRioLoader
import eltario.usecases.EventTypeAlertsMapper
import eltario.usecases.ToggleEltaRioUseCase
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nortatra.EvleZaCache
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Which ticket-alert mutation the app sends, with which variables, and how the server's errors come back. */
class EltaRioRepositoryTest {

    /** Records each operation's name and variables and answers it from [json] through the operation's own adapter. */
    private class ServerApi(var json: String) : DallaZaApi {
        /**
         * Holds one entry per operation, in the order they were sent. Each entry pairs the
         * operation name with its variables as a map.
         */
        val sent = mutableListOf<Pair<String, Map<*, *>>>()

        /**
         * Queries and mutations share the same answer path; here the response type is
         * star-projected.
         */
        override suspend fun queryOrThrow(query: Query<*>): DallaZaApiResponse<*> = DallaZaApiResponse(answer(query))

        override suspend fun <D : Mutation.Data> mutationOrThrow(mutation: Mutation<D>): DallaZaApiResponse<D> =
            DallaZaApiResponse(answer(mutation))

        /**
         * Variables are captured before parsing. The answer is then parsed with the operation's
         * own adapter, so a JSON that does not fit the operation's data fails inside the call.
         */
        private fun <D : Operation.Data> answer(operation: Operation<D>): D {
            val writer = MapJsonWriter()
            // serializeVariables writes fields only, so the enclosing object is needed for root()
            // to be a map.
            writer.beginObject()
            operation.serializeVariables(writer, CustomScalarAdapters.Empty, false)
            writer.endObject()
            // After endObject, root() is the complete variables object.
            sent += operation.name() to writer.root() as Map<*, *>
            return operation.adapter().fromJson(Buffer().writeUtf8(json).jsonReader(), CustomScalarAdapters.Empty)
        }
    }

    /**
     * The range every toggle sends; start is also the start date the alert JSON below gives t2.
     */
    private val start = OffsetDateTime.parse("2026-03-01T00:00:00Z")
    private val end = OffsetDateTime.parse("2026-03-31T23:59:00Z")

    /**
     * Requires exactly one sent operation with an "input" variable; single() throws otherwise.
     */
    private fun input(api: ServerApi) = api.sent.single().second["input"] as Map<*, *>
    /**
     * Dates reach the map as strings. Parsing them back compares OffsetDateTime values rather than
     * one text format.
     */
    private fun date(value: Any?) = OffsetDateTime.parse(value as String)

    @Test
    fun enablingAnEventTypeSendsItsRangeInOrderAndDisablingSendsOnlyTheType() = runBlocking {
        val on = ServerApi("""{"enableEvleZaForEventType":{"errors":[]}}""")
        // The use case is invoked with a type id, a flag and a range. With the flag true it must
        // send the enable mutation.
        assertTrue(ToggleEltaRioUseCase(EltaRioRepository(on))(ID("t1"), true, start, end).isSuccess)
        assertEquals("EnableEvleZaForEventType", on.sent.single().first)
        val range = input(on)["dateRange"] as Map<*, *>
        assertEquals(start, date(range["startDate"]))
        assertEquals(end, date(range["endDate"]))
        assertEquals("t1", input(on)["eventTypeId"])

        // The disable answer carries an error, and its message has to come back as the failure's
        // message.
        val off = ServerApi("""{"disableEvleZaForEventType":{"errors":[{"code":"UNKNOWN","message":"gone"}]}}""")
        val result = ToggleEltaRioUseCase(EltaRioRepository(off))(ID("t1"), false, start, end)
        assertEquals("DisableEvleZaForEventType", off.sent.single().first)
        // The whole input is just the type id; disable sends no dateRange at all.
        assertEquals(mapOf("eventTypeId" to "t1"), input(off))
        assertEquals("gone", result.exceptionOrNull()!!.message)
    }

    @Test
    fun anEventTypeRangeMissingADateIsLeftOutOfTheInput() = runBlocking {
        val api = ServerApi("""{"enableEvleZaForEventType":{"errors":[]}}""")
        EltaRioRepository(api).enableEvleZaForEventType(ID("t1"), start, null)
        // A range with only a start date is left out entirely, not sent half-filled.
        assertFalse(input(api).containsKey("dateRange"))
    }

    @Test
    fun enablingForDatesSendsTheRangeInOrderAndTellsMissingEventTypesApart() = runBlocking {
        // This error code must map to its own exception type, so callers can tell it apart.
        val notFound = ServerApi("""{"enableEvleZaForDates":{"errors":[
            {"code":"EVENT_TYPES_NOT_FOUND_FOR_DATES","message":"none on those days"}]}}""")
        // This overload takes an event id and two dates, with no flag, and sends the for-dates
        // mutation.
        val result = ToggleEltaRioUseCase(EltaRioRepository(notFound))(ID("e1"), start, end)
        assertEquals("EnableEvleZaForDates", notFound.sent.single().first)
        val range = input(notFound)["dateRange"] as Map<*, *>
        assertEquals(start, date(range["startDate"]))
        assertEquals(end, date(range["endDate"]))
        assertEquals("e1", input(notFound)["eventId"])
        assertTrue(result.exceptionOrNull() is EventTypesNotFoundException)

        // An unrecognized code gives a plain failure that carries the server's message.
        val other = ServerApi("""{"enableEvleZaForDates":{"errors":[{"code":"SOMETHING_NEW","message":"try later"}]}}""")
        val failure = EltaRioRepository(other).enableEvleZaForDates(ID("e1"), start, end).exceptionOrNull()!!
        assertFalse(failure is EventTypesNotFoundException)
        assertEquals("try later", failure.message)
    }

    @Test
    fun disablingByHashSendsTheHashAndTheAlertIdInTheirOwnFields() = runBlocking {
        val api = ServerApi("""{"disableEvleZaByHash":{"errors":[]}}""")
        assertTrue(EltaRioRepository(api).disableEvleZaByHash(ID("alert1"), "h4sh").isSuccess)
        // The hash and the alert id go in separate input fields, and nothing else is sent.
        assertEquals(mapOf("hash" to "h4sh", "eltaRioId" to "alert1"), input(api))
    }

    /**
     * The alert JSON is spliced in raw, so passing "null" gives a type with no alert.
     */
    private fun type(id: String, alert: String) = """{"__typename":"EventType","id":"$id","title":"Type $id",
        "startDate":"2026-03-01T20:00:00Z","endDate":null,"isOngoing":false,"eltaRio":$alert}"""
    /**
     * e1 has two entrance types. t1 is ungrouped and has no alert; t2 sits in group "Weekend" with
     * its alert on and an open-ended range. The non-entrance connections are null and empty.
     */
    private val alertsJson = """{"node":{"__typename":"Event","id":"e1","name":"Gig","eltaRio":null,
        "entranceTypesWithoutGroup":{"edges":[{"node":${type("t1", "null")}}]},
        "entranceTypesWithGroup":{"edges":[{"node":{"id":"g1","name":"Weekend","eventTypes":{"edges":[
            {"node":${type("t2", """{"isEnabled":true,"dateRange":{"endDate":null,"startDate":"2026-03-01T00:00:00Z"}}""")}}]}}}]},
        "nonEntranceTypesWithoutGroup":null,
        "nonEntranceTypesWithGroup":{"edges":[]}}}"""

    @Test
    fun eventTypeAlertsKeepTheirGroupsAndAMissingAlertReadsAsOff() = runBlocking {
        // getOrThrow makes a failed read fail the test with its own exception.
        val alerts = EltaRioRepository(ServerApi(alertsJson)).getEvleZaForEvent(ID("e1")).getOrThrow()

        // Grouped alerts are keyed by the group's name.
        val grouped = alerts.groupedEntranceAlerts.getValue("Weekend").single()
        assertTrue(grouped.isOn)
        assertEquals(start, grouped.options.startDate)
        val ungrouped = alerts.nonGroupedEntranceAlerts.single()
        // t1's null alert reads as off, yet its event id is still taken from the node.
        assertFalse(ungrouped.isOn)
        assertEquals(ID("e1"), ungrouped.eventId)
        // In allAlerts, grouped entrance types come before ungrouped ones for this event.
        assertEquals(listOf(ID("t2"), ID("t1")), alerts.allAlerts.map { it.eventTypeId })
    }

    @Test
    fun theAlertCacheServesTheSameEventFromMemoryKeepsItOnFailureAndDisablingClearsTheDates() = runBlocking {
        val api = ServerApi(alertsJson)
        val repository = EltaRioRepository(api)
        // The Unconfined io dispatcher runs the cache's work in the calling coroutine.
        val cache = EvleZaCache(EventTypeAlertsMapper(repository), EventEltaRioLoader(repository), CoroutineDispatchers(io = Dispatchers.Unconfined))

        val first = cache.getEventTypeAlerts(ID("e1"), forceRefresh = false).getOrThrow()
        // A second read without forceRefresh comes from memory: still only one operation has been
        // sent.
        assertEquals(first, cache.getEventTypeAlerts(ID("e1"), forceRefresh = false).getOrThrow())
        assertEquals(1, api.sent.size)
        // A null node makes the next fetch fail.
        api.json = """{"node":null}"""
        // forceRefresh bypasses memory and reaches the failing answer.
        assertTrue(cache.getEventTypeAlerts(ID("e1"), forceRefresh = true).isFailure)
        // The failed refresh leaves the earlier alerts in the flow.
        assertEquals(first, cache.eventAlertFlow.value)

        // An alert change for another event id leaves the flow untouched.
        cache.setEventTypeAlertEnabled(ID("other"), ID("t2"), false)
        assertEquals(first, cache.eventAlertFlow.value)
        // Disabling t2 of e1 turns it off and clears both of its dates, while the ungrouped alerts
        // keep their earlier value.
        cache.setEventTypeAlertEnabled(ID("e1"), ID("t2"), false)
        val disabled = cache.eventAlertFlow.value!!.groupedEntranceAlerts.getValue("Weekend").single()
        assertFalse(disabled.isOn)
        assertEquals(EventTypeAlert.Options(null, null), disabled.options)
        assertEquals(first.nonGroupedEntranceAlerts, cache.eventAlertFlow.value!!.nonGroupedEntranceAlerts)
    }
}

/*
 * Checks the generated EventCategory adapter in both directions. Known names read as their
 * constants, and a name the app does not know reads as UNKNOWN__ instead of failing. Writing a
 * constant gives its name as a quoted JSON string.
 */
package apollo.type.adapter

import app.graphql.EventCategory
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.json.BufferedSourceJsonReader
import com.apollographql.apollo.api.json.buildJsonString
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class EnumAdaptersTest {
    private fun reader(json: String) = BufferedSourceJsonReader(Buffer().writeUtf8(json))

    @Test
    fun enumAdapterReadsKnownValuesAndFallsBackToUnknownForNewOnes() {
        val adapter = EventCategory_ResponseAdapter
        assertEquals(EventCategory.FESTIVALS, adapter.fromJson(reader("\"FESTIVALS\""), CustomScalarAdapters.Empty))
        // A value missing from the enum, as a newer server could send.
        assertEquals(EventCategory.UNKNOWN__, adapter.fromJson(reader("\"NOT_YET_KNOWN\""), CustomScalarAdapters.Empty))
        assertEquals("\"CLUBS\"", buildJsonString { adapter.toJson(this, CustomScalarAdapters.Empty, EventCategory.CLUBS) })
    }
}

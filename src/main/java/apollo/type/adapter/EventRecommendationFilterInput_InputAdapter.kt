/*
 * Serializes an EventRecommendationFilterInput value for a request. The value is never read back,
 * so fromJson only throws. toJson checks each of the nine fields in turn and writes a key only
 * when the field is Optional.Present. It uses present() adapters, which unwrap the Present value
 * and hand it to the inner adapter. Keys come out in the order of the checks below.
 */
package apollo.type.adapter

import app.graphql.EventRecommendationFilterInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.data.adapters.IDAdapters

/**
 * Writes the GraphQL input EventRecommendationFilterInput. Every field is optional: an Absent one
 * leaves its key out.
 */
object EventRecommendationFilterInput_InputAdapter : Adapter<EventRecommendationFilterInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventRecommendationFilterInput {
        // Any attempt to parse this type from a response fails at once with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * Example: a value with only city present and every other field Absent produces an object with
     * the single key city.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventRecommendationFilterInput) {
        // Each field is copied to a local first, so the smart cast to Optional.Present holds for
        // both the check and the call.
        val category = value.category
        if (category is Optional.Present) {
            writer.name("category")
            EventCategory_ResponseAdapter.present().toJson(writer, customScalarAdapters, category)
        }
        val city = value.city
        if (city is Optional.Present) {
            writer.name("city")
            IDAdapters.present().toJson(writer, customScalarAdapters, city)
        }
        val country = value.country
        if (country is Optional.Present) {
            writer.name("country")
            CountryCode_ResponseAdapter.present().toJson(writer, customScalarAdapters, country)
        }
        val minimumAvailableEntranceTickets = value.minimumAvailableEntranceTickets
        if (minimumAvailableEntranceTickets is Optional.Present) {
            writer.name("minimumAvailableEntranceTickets")
            IntAdapter.present().toJson(writer, customScalarAdapters, minimumAvailableEntranceTickets)
        }
        val nearby = value.nearby
        if (nearby is Optional.Present) {
            writer.name("nearby")
            // nearby is a nested input object written by its own input adapter under obj(false),
            // which opens and closes a JSON object around it.
            GeolocationFilterInput_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, nearby)
        }
        val period = value.period
        if (period is Optional.Present) {
            writer.name("period")
            Period_ResponseAdapter.present().toJson(writer, customScalarAdapters, period)
        }
        val similarToArtists = value.similarToArtists
        if (similarToArtists is Optional.Present) {
            writer.name("similarToArtists")
            // ID lists pass through list(), so IDAdapters writes each element, in order, inside a
            // JSON array.
            IDAdapters.list().present().toJson(writer, customScalarAdapters, similarToArtists)
        }
        val similarToEvents = value.similarToEvents
        if (similarToEvents is Optional.Present) {
            writer.name("similarToEvents")
            IDAdapters.list().present().toJson(writer, customScalarAdapters, similarToEvents)
        }
        val tags = value.tags
        if (tags is Optional.Present) {
            writer.name("tags")
            IDAdapters.list().present().toJson(writer, customScalarAdapters, tags)
        }
    }
}

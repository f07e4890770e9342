/*
 * Describes a GraphQL query that sends a planned event's title, start date and, when given,
 * location and country, and gets back up to three existing events plus a hasStrictMatch flag. The
 * client takes the operation text from document(), writes the variables with serializeVariables,
 * and parses the JSON reply through adapter() into Data, CheckForDuplicateEvents, Event and
 * Location. rootField() gives the same selection tree in object form. The id and name methods must
 * keep returning the same values as the companion constants.
 */
package apollo

import app.graphql.selections2.CheckDuplicateEventsSelections

import app.graphql.CountryCode
import app.graphql.QueryFields

import apollo.adapter.CheckForDuplicateEventsQuery_ResponseAdapter_Data
import apollo.fragment.EventDateInfo

import apollo.type.adapter.CountryCode_ResponseAdapter

import com.apollographql.adapter.core.JavaOffsetDateTimeAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present
import com.dallaza.android.core.model.id.ID

import com.apollographql.apollo.api.json.JsonWriter

import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

/**
 * locationId is Optional<ID?>, so Absent leaves the variable out entirely, while Present(null)
 * sends an explicit JSON null. As a data class, two queries with equal variables are equal.
 */
data class CheckForDuplicateEventsQuery(
    val title: String,
    val locationId: Optional<ID?> = Optional.Absent,
    val startDate: OffsetDateTime,
    val country: Optional<CountryCode> = Optional.Absent,
) : Query<CheckForDuplicateEventsQuery.Data> {
    companion object {
        /**
         * id() returns this same string, so the two must be changed together.
         */
        const val OPERATION_ID = "a898c3969486580adeb5212b826ca8022110ae03a43c836f44c0d8886179a2a0"
        const val OPERATION_NAME = "CheckForDuplicateEvents"
    }

    /**
     * The false argument means the reply is read straight from the JSON stream without buffering
     * it first.
     */
    override fun adapter(): Adapter<CheckForDuplicateEventsQuery.Data> = CheckForDuplicateEventsQuery_ResponseAdapter_Data.obj(false)

    /**
     * The limit of three events comes from the literal first: 3 in this text, not from any
     * variable. $title is passed to the server argument eventTitle.
     */
    override fun document(): String = "query CheckForDuplicateEvents(\$title: String!, \$locationId: ID, \$startDate: DateTime!, \$country: CountryCode) { checkForDuplicateEvents(eventTitle: \$title, locationId: \$locationId, startDate: \$startDate, country: \$country, first: 3) { events { __typename id name ...EventDateInfo hasOngoingEventType location { __typename ...Location } } hasStrictMatch } }  fragment EventDateInfo on Event { startDate endDate isStartTimeUnknown timeZone }  fragment Country on Country { code name }  fragment GeoInfo on GeoInfo { latitude longitude }  fragment City on City { id name slug country { __typename ...Country } imageUrl geoInfo { __typename ...GeoInfo } }  fragment Location on Location { id name city { __typename ...City } image geoInfo { __typename ...GeoInfo } address zipcode supportsAttachments amountOfActiveUpcomingEvents isFollowedByViewer }"

    override fun id(): String = "a898c3969486580adeb5212b826ca8022110ae03a43c836f44c0d8886179a2a0"

    override fun name(): String = "CheckForDuplicateEvents"

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = QueryFields.type)
        .selections(selections = CheckDuplicateEventsSelections.checkForDuplicateEventsSelections)
        .build()

    /**
     * title and startDate are non-optional and always written, in this order: title, locationId,
     * startDate, country.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("title")
        StringAdapter.toJson(writer, customScalarAdapters, title)
        // Optional variables are only written when a value is present
        if (locationId is Optional.Present) {
            writer.name("locationId")
            // nullable().present() unwraps the Present value, so Present(null) writes a JSON null
            // and Present(id) writes the id through IDAdapters.
            IDAdapters.nullable().present().toJson(writer, customScalarAdapters, locationId)
        }
        writer.name("startDate")
        // startDate fills the DateTime! variable and is converted to JSON text by the
        // OffsetDateTime adapter.
        JavaOffsetDateTimeAdapter.toJson(writer, customScalarAdapters, startDate)
        if (country is Optional.Present) {
            writer.name("country")
            // Unlike locationId, the country value inside Present cannot be null.
            CountryCode_ResponseAdapter.present().toJson(writer, customScalarAdapters, country)
        }
    }

    /**
     * events holds the results of the first: 3 selection, and hasStrictMatch is read from the same
     * response object.
     */
    data class CheckForDuplicateEvents(
        val events: List<Event>,
        val hasStrictMatch: Boolean,
    )

    data class Data(
        val checkForDuplicateEvents: CheckForDuplicateEvents,
    ) : Query.Data

    /**
     * eventDateInfo holds the EventDateInfo fragment fields, which are read from the same JSON
     * object as id and name. location is nullable.
     */
    data class Event(
        val __typename: String,
        val id: ID,
        val name: String,
        val hasOngoingEventType: Boolean,
        val location: Location?,
        val eventDateInfo: EventDateInfo,
    )

    /**
     * The full apollo.fragment path keeps this nested Location apart from the fragment type of the
     * same name.
     */
    data class Location(
        val __typename: String,
        val location: apollo.fragment.Location,
    )
}

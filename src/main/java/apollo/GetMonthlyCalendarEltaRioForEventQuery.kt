/*
 * Defines one GraphQL query that loads an event's name, dates and EltaRio settings by node id. The
 * Apollo runtime takes the operation id, name and document from the companion, writes the id
 * variable through serializeVariables, and lets the response adapter build Data, then Node,
 * OnEvent, EltaRio and DateRange, nested the same way as the braces of OPERATION_DOCUMENT.
 */
package apollo

import apollo.adapter.GetMonthlyCalendarEltaRioForEventQuery_ResponseAdapter
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.obj
import com.dallaza.android.core.model.id.ID
import com.apollographql.apollo.api.json.JsonWriter
import app.graphql.QueryFields
import app.graphql.selections2.EventSelections
import java.time.OffsetDateTime
import com.dallaza.android.data.adapters.IDAdapters

data class GetMonthlyCalendarEltaRioForEventQuery(
    val id: ID,
) : Query<GetMonthlyCalendarEltaRioForEventQuery.Data> {
    override fun id(): String = OPERATION_ID
    override fun name(): String = OPERATION_NAME
    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        // The key "id" must match the $id variable in the document; the value is written through
        // IDAdapters as the ID scalar.
        writer.name("id")
        IDAdapters.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter(): Adapter<Data> = GetMonthlyCalendarEltaRioForEventQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = QueryFields.type,
    ).selections(
        selections = EventSelections.eventNodeFields,
    ).build()

    data class Data(
        val node: Node?,
    ) : Query.Data

    data class Node(
        val __typename: kotlin.String,
        val onEvent: OnEvent?,
    )

    /**
     * Fields of the "... on Event" fragment; endDate is nullable while startDate is not, so an
     * event may have no end.
     */
    data class OnEvent(
        val name: kotlin.String,
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
        val eltaRio: EltaRio?,
    )

    /**
     * dateRange can be null even when isEnabled is true, since the two fields are typed
     * independently.
     */
    data class EltaRio(
        val isEnabled: Boolean,
        val dateRange: DateRange?,
    )

    data class DateRange(
        val startDate: OffsetDateTime,
        val endDate: OffsetDateTime?,
    )

    companion object {
        const val OPERATION_ID: kotlin.String =
            "ee01d8f21b9a486906a401629b1147528277bdc191efd25af4d5ed0528d92ed9"
        const val OPERATION_NAME: kotlin.String = "GetMonthlyCalendarEltaRioForEvent"

        val OPERATION_DOCUMENT: kotlin.String
            get() = "query GetMonthlyCalendarEltaRioForEvent(\$id: ID!) { node(id: \$id) { __typename ... on Event { name startDate endDate eltaRio { isEnabled dateRange { startDate endDate } } } } }"
    }
}

/*
 * Looks up a node by the id variable and, when that node is an Event, reads its name, dates and
 * eltaRio settings. The chain runs from eventNodeFields to eventFragmentFields to eventFields,
 * which nests eltaRioFields and dateRangeFields. Each list is declared before the list that reads
 * it, because object properties initialize in order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.DateRangeType
import app.graphql.DateTimeScalarType
import app.graphql.EventEltaRioType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

/**
 * Selections for a single Event
 */

object EventSelections {
    /**
     * startDate is required but endDate is nullable, so a range can come back with a start and no
     * end.
     */
    val dateRangeFields: List<CompiledSelection> = listOf(
        CompiledField("startDate", DateTimeScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("endDate", DateTimeScalarType.type, null, emptyList(), emptyList(), emptyList()),
    )

    /**
     * isEnabled is always present when a eltaRio exists. dateRange may be null, so an alert
     * can come back without dates.
     */
    val eltaRioFields: List<CompiledSelection> = listOf(
        CompiledField("isEnabled", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("dateRange", DateRangeType.type, null, emptyList(), emptyList(), dateRangeFields),
    )

    /**
     * Event startDate is non-null, while endDate and eltaRio are nullable. A missing
     * eltaRio means no alert data, not an error.
     */
    val eventFields = listOf(
        CompiledField("name", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("startDate", DateTimeScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledField("endDate", DateTimeScalarType.type, null, emptyList(), emptyList(), emptyList()),
        CompiledField("eltaRio", EventEltaRioType.type, null, emptyList(), emptyList(), eltaRioFields),
    )

    /**
     * node is an interface, so eventFields apply only when __typename names Event. For any other
     * node type the result carries just __typename.
     */
    val eventFragmentFields: List<CompiledSelection> = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment("Event", listOf("Event"), emptyList(), eventFields)
    )

    /**
     * node is nullable, so a null node is accepted by the declared type rather than failing to
     * parse. The argument definition is QueryFields.idPageArg, bound to the variable id.
     */
    val eventNodeFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "node",
            type = NodeInterfaceType.type,
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            selections = eventFragmentFields,
        ),
    )
}

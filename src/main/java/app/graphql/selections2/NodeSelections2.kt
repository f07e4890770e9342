/*
 * Describes a node lookup in which the nullable node field takes the operation variable id as its
 * argument. The result is read through an Event fragment that yields the event's id and its
 * profitSharePercentageForSeller as a Float.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.FloatScalarType
import app.graphql.IdScalarType
import app.graphql.NodeInterfaceType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument

object NodeSelections2 {
    val profitShareSelections = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("profitSharePercentageForSeller", FloatScalarType.type.notNull()).build()
    )
    /**
     * node is typed as an interface, so __typename decides whether the returned object matches the
     * Event fragment; for any other type, none of the Event fields are read.
     */
    val eventFragmentSelections = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder("Event", listOf("Event")).selections(profitShareSelections).build()
    )
    val nodeFieldSelections = listOf(
        CompiledField.Builder("node", NodeInterfaceType.type).arguments(listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())).selections(eventFragmentSelections).build()
    )
}

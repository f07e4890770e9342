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
        CompiledField("id", IdScalarType.type.notNull()),
        CompiledField("profitSharePercentageForSeller", FloatScalarType.type.notNull())
    )
    /**
     * node resolves through an interface, so __typename decides whether the Event fragment
     * applies. For any other type, only __typename is read.
     */
    val eventFragmentSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull()),
        CompiledFragment("Event", possibleTypes = listOf("Event"), selections = profitShareSelections)
    )
    /**
     * node is looked up by the "id" variable and may be null. In that case the fragment is never
     * read.
     */
    val nodeFieldSelections = listOf(
        CompiledField(
            "node",
            NodeInterfaceType.type,
            args = listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
            subfields = eventFragmentSelections
        )
    )
}

/*
 * Gives the importedFile query's shape in Apollo compiled selections: a nullable ImportedFile
 * found by the id variable. Its fields are TicketGroupSelections.ticketGroupSelections, applied
 * only when the returned __typename is ImportedFile.
 */
package app.graphql.selections2

import app.graphql.ImportedFileType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.selections.TicketGroupSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull

object ImportedFileSelections {
    /**
     * __typename is selected beside the fragment so the runtime type can be matched against the
     * fragment's single possible type before the nested fields are read.
     */
    private val fragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringScalarType.type.notNull()
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "ImportedFile",
            possibleTypes = listOf("ImportedFile")
        ).selections(
            TicketGroupSelections.ticketGroupSelections
        ).build()
    )

    /**
     * The argument uses QueryFields.idFilterArg and takes its value from the variable named id.
     */
    val importedFileSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "importedFile",
            type = ImportedFileType.type
        ).arguments(
            listOf(
                CompiledArgument.Builder(QueryFields.idFilterArg)
                    .value(CompiledVariable("id"))
                    .build()
            )
        ).selections(
            fragmentSelections
        )
        .build()
    )
}

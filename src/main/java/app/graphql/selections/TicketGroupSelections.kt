/*
 * Selection tree for an imported ticket group: ticketGroupSelections requests id, name, status and
 * tickets, and each ticket gives its id and a downloadPath. downloadPath goes through
 * uriSelections, which requests __typename and applies LinkSelections.linkFields only when the
 * returned object's type is Uri.
 */
package app.graphql.selections

import app.graphql.IdScalarType
import app.graphql.ImportedFileStatus
import app.graphql.ImportedTicketType
import app.graphql.StringScalarType
import app.graphql.UriType

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull

object TicketGroupSelections {
    val uriSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            typeCondition = "Uri",
            possibleTypes = listOf("Uri"),
        ).selections(LinkSelections.linkFields).build(),
    )

    val downloadSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("downloadPath", UriType.type.notNull())
            .selections(uriSelections)
            .build(),
    )

    /**
     * tickets is a non-null list of non-null items, so a group with no tickets yields an empty
     * list; status is read as the ImportedFileStatus enum.
     */
    val ticketGroupSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("id", IdScalarType.type.notNull()).build(),
        CompiledField.Builder("name", StringScalarType.type.notNull()).build(),
        CompiledField.Builder("status", ImportedFileStatus.type.notNull()).build(),
        CompiledField.Builder("tickets", ImportedTicketType.type.notNull().list().notNull())
            .selections(downloadSelections)
            .build(),
    )
}

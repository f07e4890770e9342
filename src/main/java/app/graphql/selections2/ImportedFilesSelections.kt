/*
 * Lays out the compiled query selections for the viewer's imported files, a paged connection
 * fetched with the after and first variables. Each edge's node and the page info are read through
 * shared fragments guarded by __typename. The vals are built leaf-first. viewerFields is the root
 * and nests importedFilesFields, which nests connectionFields, and so on down to the fragment
 * lists.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.ImportedFileConnectionType
import app.graphql.ImportedFileEdgeType
import app.graphql.ImportedFileType
import app.graphql.PageInfoType
import app.graphql.StringScalarType
import app.graphql.ViewerType
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.TicketGroupSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object ImportedFilesSelections {
    /**
     * The page info fields come from PageInfoSelections.pageInfoFieldSelections and apply when
     * __typename matches PageInfo.
     */
    val pageInfoFragmentFields = listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("PageInfo", listOf("PageInfo"), emptyList(), PageInfoSelections.pageInfoFieldSelections)
    )

    /**
     * Each imported file's fields are taken from TicketGroupSelections.ticketGroupSelections under
     * an ImportedFile type condition.
     */
    val importedFileFragmentFields = listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("ImportedFile", listOf("ImportedFile"), emptyList(), TicketGroupSelections.ticketGroupSelections)
    )

    val nodeFields = listOf(
            CompiledField("node", ImportedFileType.type.notNull(), null, emptyList(), emptyList(), importedFileFragmentFields)
    )

    /**
     * pageInfo is non-null. edges is a nullable list of non-null edges, and each edge's node is
     * itself non-null.
     */
    val connectionFields = listOf(
            CompiledField("pageInfo", PageInfoType.type.notNull(), null, emptyList(), emptyList(), pageInfoFragmentFields),
            CompiledField("edges", ImportedFileEdgeType.type.notNull().list(), null, emptyList(), emptyList(), nodeFields)
    )

    /**
     * Both paging arguments are operation variables. after and first are bound through
     * ViewerType.afterArg3 and ViewerType.firstArg9, in that order.
     */
    val importedFilesFields = listOf(
            CompiledField("importedFiles", ImportedFileConnectionType.type.notNull(), null, emptyList(), listOf(
                    CompiledArgument.Builder(ViewerType.afterArg3).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(ViewerType.firstArg9).value(CompiledVariable("first")).build()
            ), connectionFields)
    )

    /**
     * viewer is nullable, so a null viewer yields no imported files and skips the whole
     * connection.
     */
    val viewerFields = listOf(
            CompiledField("viewer", ViewerType.type, null, emptyList(), emptyList(), importedFilesFields)
    )
}

/*
 * Holds the compiled selections for a paged tags query that takes the after, filter and first
 * variables. Paging state is selected inline, while each tag node's fields come from a shared
 * fragment guarded by __typename. The lists are built leaf-first, and tagsFields is the root.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BooleanScalarType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.selections.ProfileSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

object TagsSelections {
    /**
     * Page info is selected inline here rather than through a fragment. hasNextPage is non-null,
     * but endCursor is nullable.
     */
    val pageInfoFields = listOf(
            CompiledField("hasNextPage", BooleanScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledField("endCursor", StringScalarType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The Tag fragment's selections come from ProfileSelections.profileSelections and apply only
     * when __typename is Tag.
     */
    val tagFragmentFields = listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment("Tag", listOf("Tag"), emptyList(), ProfileSelections.profileSelections)
    )

    val tagNodeFields = listOf(
            CompiledField("node", TagType.type.notNull(), null, emptyList(), emptyList(), tagFragmentFields)
    )

    /**
     * pageInfo is non-null, and edges is a nullable list whose elements, and each element's node,
     * are non-null.
     */
    val tagEdgesFields = listOf(
            CompiledField("pageInfo", PageInfoType.type.notNull(), null, emptyList(), emptyList(), pageInfoFields),
            CompiledField("edges", TagEdgeType.type.notNull().list(), null, emptyList(), emptyList(), tagNodeFields)
    )

    /**
     * The arguments are bound, in order, to the after, filter and first operation variables
     * through the QueryFields search argument definitions. The tags connection itself is declared
     * non-null.
     */
    val tagsFields = listOf(CompiledField("tags", TagConnectionType.type.notNull(), null, emptyList(), listOf(
            CompiledArgument.Builder(QueryFields.afterSearchArg).value(CompiledVariable("after")).build(),
            CompiledArgument.Builder(QueryFields.filterSearchArg).value(CompiledVariable("filter")).build(),
            CompiledArgument.Builder(QueryFields.firstSearchArg).value(CompiledVariable("first")).build()
    ), tagEdgesFields))
}

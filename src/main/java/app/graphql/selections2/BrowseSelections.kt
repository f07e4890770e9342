/*
 * Declares the response shape for a single browse field that pages three connections at once:
 * categories, collections and genres. Each connection goes edges, then node, then __typename plus
 * a fragment whose selections come from another selections object. The lists are built from the
 * leaves upward, and each val reads vals declared above it. Object properties initialize top to
 * bottom, so moving a list below the list that uses it would pass a null into a non-null parameter
 * during initialization. browseFields is the root list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.BrowseType
import app.graphql.EnrichedEventCategoryConnectionType
import app.graphql.EnrichedEventCategoryEdgeType
import app.graphql.EnrichedEventCategoryType
import app.graphql.StringScalarType
import app.graphql.TagConnectionType
import app.graphql.TagEdgeType
import app.graphql.TagType
import app.graphql.selections.CategorySelections2
import app.graphql.selections.ProfileSelections2
import app.graphql.selections.UserSummarySelections
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.list

object BrowseSelections {
    /**
     * The positional arguments follow the order named further down: name, type, alias, condition,
     * arguments, selections. __typename is read so the response's type can be checked against the
     * fragment's listed possible types before CategorySelections2's fields are applied.
     */
    val enrichedCategoryFields = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "EnrichedEventCategory",
            listOf("EnrichedEventCategory"),
            emptyList(),
            CategorySelections2.categorySelections
        )
    )

    val categoryNodeFields = listOf(
        CompiledField("node", EnrichedEventCategoryType.type.notNull(), null, emptyList(), emptyList(), enrichedCategoryFields),
    )

    /**
     * Calling notNull() and then list() gives a list that may itself be null but whose entries may
     * not. So [edge, edge] or a null list fits the type, while [edge, null] breaks it.
     */
    val categoryEdgesFields = listOf(
        CompiledField("edges", EnrichedEventCategoryEdgeType.type.notNull().list(), null, emptyList(), emptyList(), categoryNodeFields),
    )

    val tagFields = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "Tag",
            listOf("Tag"),
            emptyList(),
            ProfileSelections2.profileSelections
        )
    )

    val tagNodeFields = listOf(
        CompiledField("node", TagType.type.notNull(), null, emptyList(), emptyList(), tagFields),
    )

    val tagEdgesFields = listOf(
        CompiledField("edges", TagEdgeType.type.notNull().list(), null, emptyList(), emptyList(), tagNodeFields),
    )

    /**
     * Genres and collections both land on Tag nodes. Yet this fragment applies
     * UserSummarySelections where tagFields applies ProfileSelections2, so the two connections
     * return different fields for the same type.
     */
    val genreTagFields = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "Tag",
            listOf("Tag"),
            emptyList(),
            UserSummarySelections.userSummarySelections
        )
    )

    val genreNodeFields = listOf(
        CompiledField("node", TagType.type.notNull(), null, emptyList(), emptyList(), genreTagFields),
    )

    val genreEdgesFields = listOf(
        CompiledField("edges", TagEdgeType.type.notNull().list(), null, emptyList(), emptyList(), genreNodeFields),
    )

    /**
     * Each connection binds its own variable, so the operation must declare firstCategories,
     * firstCollections and firstGenres under exactly these names.
     */
    val browseChildFields = listOf(
        CompiledField(
            name = "categories",
            type = EnrichedEventCategoryConnectionType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(BrowseType.first).value(CompiledVariable("firstCategories")).build()),
            selections = categoryEdgesFields
        ),
        CompiledField(
            name = "collections",
            type = TagConnectionType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(BrowseType.firstCount).value(CompiledVariable("firstCollections")).build()),
            selections = tagEdgesFields
        ),
        CompiledField(
            name = "genres",
            type = TagConnectionType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = listOf(CompiledArgument.Builder(BrowseType.firstPage).value(CompiledVariable("firstGenres")).build()),
            selections = genreEdgesFields,
        ),
    )

    /**
     * Root entry: browse takes no arguments and is non-null.
     */
    val browseFields: List<CompiledSelection> = listOf(
        CompiledField(
            name = "browse",
            type = BrowseType.type.notNull(),
            alias = null,
            condition = emptyList(),
            arguments = emptyList(),
            selections = browseChildFields,
        ),
    )
}

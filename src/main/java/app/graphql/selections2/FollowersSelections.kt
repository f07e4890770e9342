/*
 * Describes the query shape for one page of a social profile's followers. The root nodeField looks
 * up node(id: $id), narrows it to SocialProfile and asks for followers(after: $after, first:
 * $first). That connection returns a list of edges, page info and a total count, and each edge's
 * node is read with the shared SocialProfile fields. Properties run from leaf to root because each
 * list refers to earlier ones and Kotlin initializes object properties in declaration order.
 * Moving a list below its user would embed null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql.selections2

import app.graphql.IntScalarType
import app.graphql.NodeInterfaceType
import app.graphql.PageInfoType
import app.graphql.QueryFields
import app.graphql.SocialProfileConnectionType
import app.graphql.SocialProfileEdgeType
import app.graphql.SocialProfileType
import app.graphql.StringScalarType
import app.graphql.selections.PageInfoSelections
import app.graphql.selections.SocialProfileSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list

/** Compiled selection sets for the paged followers of a social profile node. */
object FollowersSelections {
    /**
     * The __typename and SocialProfile fragment pair lets the parser apply
     * SocialProfileSelections.socialProfileFields only when the runtime type matches.
     */
    val socialProfileSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "SocialProfile",
            listOf("SocialProfile"),
            emptyList(),
            SocialProfileSelections.socialProfileFields
        )
    )

    /**
     * Each edge's node is declared as a non-null SocialProfile.
     */
    val nodeSelections = listOf(
        CompiledField(
            "node",
            SocialProfileType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            socialProfileSelections
        )
    )

    /**
     * Page info is read through the PageInfo fragment from
     * PageInfoSelections.pageInfoFieldSelections, again keyed on __typename.
     */
    val pageInfoSelections = listOf(
        CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
        CompiledFragment(
            "PageInfo",
            listOf("PageInfo"),
            emptyList(),
            PageInfoSelections.pageInfoFieldSelections
        )
    )

    /**
     * Holds the whole connection selection, not only edges. edges is a nullable list of non-null
     * edges, while pageInfo and the integer totalCount are non-null.
     */
    val edgeSelections = listOf(
        CompiledField(
            "edges",
            SocialProfileEdgeType.type.notNull().list(),
            null,
            emptyList(),
            emptyList(),
            nodeSelections
        ),
        CompiledField(
            "pageInfo",
            PageInfoType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            pageInfoSelections
        ),
        CompiledField(
            "totalCount",
            IntScalarType.type.notNull(),
            null,
            emptyList(),
            emptyList(),
            emptyList()
        )
    )

    /**
     * after and first come from operation variables with those names, through the afterArg2 and
     * firstArg3 argument definitions. Under the usual connection convention, first = 20 with a
     * cursor in after asks for up to twenty followers past that cursor.
     */
    val followersField =
        listOf(
            CompiledField(
                "followers",
                SocialProfileConnectionType.type.notNull(),
                null,
                emptyList(),
                listOf(
                    CompiledArgument.Builder(SocialProfileType.afterArg2).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(SocialProfileType.firstArg3).value(CompiledVariable("first")).build()
                ),
                edgeSelections
            ),
        )

    /**
     * The followers selection sits inside a SocialProfile fragment, so it is read only when
     * __typename shows that the looked-up node is a SocialProfile.
     */
    val nodeSocialProfileSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "SocialProfile",
                listOf("SocialProfile"),
                emptyList(),
                followersField
            ),
        )

    /**
     * The root selection needs three variables in total: id, after and first. node itself is
     * nullable.
     */
    val nodeField =
        listOf(
            CompiledField(
                "node",
                NodeInterfaceType.type,
                null,
                emptyList(),
                listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build()),
                nodeSocialProfileSelections
            ),
        )
}

/*
 * Describes the query shape for one page of the profiles that a social profile follows. nodeField
 * resolves node(id: $id), narrows it to SocialProfile and asks for following(after: $after, first:
 * $first). That connection returns edges, each holding a non-null profile read with the shared
 * SocialProfile fields, plus page info and a total count. The lists are built leaf first because
 * each refers to earlier properties and Kotlin initializes them in declaration order. A reference
 * placed before its target would be captured as null.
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

/** Compiled selection sets for the paged profiles a social profile node follows. */
object FollowingSelections {
    /**
     * __typename is selected so the parser can check the SocialProfile type condition before it
     * applies SocialProfileSelections.socialProfileFields.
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
     * The edge's node is non-null, so every edge entry in a valid response carries a profile.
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
     * Page info is read through the PageInfo fragment and keyed on __typename, as the profile
     * selections are.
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
     * This is the full connection selection: a nullable list of non-null edges, non-null pageInfo
     * and a non-null integer totalCount.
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
     * The arguments use the afterArg3 and firstArg4 definitions, which differ from the followers
     * field. They are bound to the operation variables after and first. For example, first = 10
     * requests up to ten followed profiles past the cursor in after.
     */
    val followingField =
        listOf(
            CompiledField(
                "following",
                SocialProfileConnectionType.type.notNull(),
                null,
                emptyList(),
                listOf(
                    CompiledArgument.Builder(SocialProfileType.afterArg3).value(CompiledVariable("after")).build(),
                    CompiledArgument.Builder(SocialProfileType.firstArg4).value(CompiledVariable("first")).build()
                ),
                edgeSelections
            ),
        )

    /**
     * following is nested in a SocialProfile fragment, so it is read only when the node's
     * __typename matches SocialProfile.
     */
    val nodeSocialProfileSelections =
        listOf(
            CompiledField("__typename", StringScalarType.type.notNull(), null, emptyList(), emptyList(), emptyList()),
            CompiledFragment(
                "SocialProfile",
                listOf("SocialProfile"),
                emptyList(),
                followingField
            )
        )

    /**
     * node is a nullable Node interface looked up by the id variable. The operation must declare
     * id, after and first.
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

/*
 * Builds a paginated posts query for an artist. node looks up an object by the id variable, an
 * Artist fragment selects its posts connection, and each edge's node is read through a SocialPost
 * fragment that reuses PostSelections.postSelections, with pageInfo taken from PageInfoSelections.
 * Values are declared innermost first, so each val is initialized before the outer one that nests
 * it. Paging moves by the after variable, while the page size is fixed.
 */
package app.graphql.selections2

import app.graphql.ArtistType
import app.graphql.NodeInterfaceType
import app.graphql.SocialPostConnectionType
import app.graphql.SocialPostEdgeType
import app.graphql.QueryFields
import app.graphql.StringScalarType
import app.graphql.PageInfoType
import app.graphql.SocialPostType
import app.graphql.selections.PostSelections
import app.graphql.selections.PageInfoSelections
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.apollographql.apollo.api.list

object SocialPostsSelections {
    /**
     * __typename is requested next to each type-conditioned fragment, so the client can decide
     * whether the fragment's fields apply.
     */
    val socialPostSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "SocialPost",
            listOf("SocialPost")
        ).selections(PostSelections.postSelections).build()
    )

    /**
     * Each edge's node is declared non-null.
     */
    val socialPostNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            SocialPostType.type.notNull()
        ).selections(socialPostSelections).build()
    )

    /**
     * pageInfo is wrapped the same way, reusing the shared pageInfoFieldSelections under a
     * PageInfo fragment.
     */
    val pageInfoSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "PageInfo",
            listOf("PageInfo")
        ).selections(PageInfoSelections.pageInfoFieldSelections).build()
    )

    /**
     * edges is a nullable list of non-null edges, while pageInfo is non-null. Both are siblings
     * under the connection.
     */
    val postsEdgesSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "edges",
            SocialPostEdgeType.type.notNull().list()
        ).selections(socialPostNodeSelections).build(),
        CompiledField.Builder(
            "pageInfo",
            PageInfoType.type.notNull()
        ).selections(pageInfoSelections).build()
    )

    /**
     * The literal 12 is bound to ArtistType.secondFirstArgument instead of a variable, so every
     * request asks for 12 posts and only the after cursor varies. Changing the page size means
     * editing this constant.
     */
    val postsSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "posts",
            SocialPostConnectionType.type.notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(ArtistType.afterArgument).value(CompiledVariable("after")).build(),
                CompiledArgument.Builder(ArtistType.secondFirstArgument).value(12).build()
            )
        ).selections(postsEdgesSelections).build()
    )

    /**
     * posts is reached only when the node resolves to an Artist. For any other type, only
     * __typename is selected.
     */
    val artistNodeFragmentSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder("__typename", StringScalarType.type.notNull()).build(),
        CompiledFragment.Builder(
            "Artist",
            listOf("Artist")
        ).selections(postsSelections).build()
    )

    /**
     * node is nullable and takes the id variable through QueryFields.idPageArg, the same argument
     * that ArtistFollowSelections uses.
     */
    val artistNodeSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            "node",
            NodeInterfaceType.type
        ).arguments(
            listOf(CompiledArgument.Builder(QueryFields.idPageArg).value(CompiledVariable("id")).build())
        ).selections(artistNodeFragmentSelections).build()
    )
}

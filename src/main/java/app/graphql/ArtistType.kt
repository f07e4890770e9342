/*
 * Declares the GraphQL object type Artist for Apollo, plus argument definitions for size, after
 * and first (twice). The file-wide suppression lets this code call library constructors that are
 * marked internal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType

object ArtistType {
    val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("size").build()

    val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("after").build()

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    /**
     * Has the same name as firstArgument but is a separate instance.
     */
    val secondFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    /**
     * The middle list gives the two interface types that Artist implements.
     */
    val type: ObjectType = ObjectType("Artist", emptyList(),
    listOf(
        ActorInterfaceType.type,
NodeInterfaceType.type
),
    emptyList())
}

package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import util.EmptyList

/**
 * Implements both Actor and Node, and secondFirstArgument repeats the name "first" as a separate
 * object.
 */
object ArtistType {
    val sizeArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("size")

    val afterArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("after")

    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("first")

    val secondFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("first")

    val type: ObjectType = ObjectType("Artist", EmptyList,
    listOf(
        ActorInterfaceType.type,
NodeInterfaceType.type
),
    EmptyList)
}

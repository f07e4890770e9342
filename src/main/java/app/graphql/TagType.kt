package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import util.EmptyList

object TagType {
    /**
     * All three definitions carry the name "first" but are distinct objects, and Tag implements
     * Node.
     */
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("first")

    val secondFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("first")

    val thirdFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition("first")

    val type: ObjectType = ObjectType("Tag", EmptyList,
    listOf(
        NodeInterfaceType.type
),
    EmptyList)
}

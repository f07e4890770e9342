package app.graphql

import com.apollographql.apollo.api.CompiledArgumentDefinition
import com.apollographql.apollo.api.ObjectType
import util.EmptyList

object TagType {
    /**
     * All three definitions carry the name "first" but are distinct objects, and Tag implements
     * Node.
     */
    val firstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val secondFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val thirdFirstArgument: CompiledArgumentDefinition = CompiledArgumentDefinition.Builder("first").build()

    val type: ObjectType = ObjectType("Tag", EmptyList,
    listOf(
        NodeInterfaceType.type
),
    EmptyList)
}

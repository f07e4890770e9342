@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
internal object DiscoveryType {
    val afterArg = CompiledArgumentDefinition.Builder("after").build()

    val firstArg = CompiledArgumentDefinition.Builder("first").build()

    val hubIdArg = CompiledArgumentDefinition.Builder("hubId").build()

    /**
     * The argument properties above are separate; ObjectType receives none of them.
     */
    val type = ObjectType(
        "Discovery",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}

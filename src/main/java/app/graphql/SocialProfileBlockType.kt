/*
 * Exposes the "SocialProfileBlock" ObjectType together with an argument definition named "first".
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object SocialProfileBlockType {
    /**
     * Built from its name alone; the builder is given no other settings.
     */
    val socialProfilesArgument = CompiledArgumentDefinition.Builder("first").build()
    /**
     * Its only non-empty list holds NodeInterfaceType.type.
     */
    val type = ObjectType(
        "SocialProfileBlock",
        listOf(),
        listOf(NodeInterfaceType.type),
        listOf()
    )
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
object EnrichedEventCategoryType {
    /**
     * Both properties pass the same literal "first" to CompiledArgumentDefinition.Builder under different names.
     */
    val tagsArg = CompiledArgumentDefinition.Builder("first").build()
    val popularArtistsArg = CompiledArgumentDefinition.Builder("first").build()

    /**
     * NodeInterfaceType.type sits in the second argument, unlike the plain types here.
     */
    val type = ObjectType(
        "EnrichedEventCategory",
        listOf(NodeInterfaceType.type),
        emptyList(),
        emptyList(),
    )
}

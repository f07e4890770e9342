/*
 * Describes the SocialProfile object type, which implements both Blockable and Node, together with
 * nine argument definitions used for paging and status filtering.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.CompiledArgumentDefinition
internal object SocialProfileType {
    /**
     * firstArg through firstArg4 and afterArg through afterArg3 are separate instances built from
     * the same two names, first and after. Apart from those, the only other argument names are
     * eventStatus and rsvpStatus.
     */
    val firstArg = CompiledArgumentDefinition.Builder("first").build()

    val afterArg = CompiledArgumentDefinition.Builder("after").build()

    val eventStatusArg = CompiledArgumentDefinition.Builder("eventStatus").build()

    val firstArg2 = CompiledArgumentDefinition.Builder("first").build()

    val rsvpStatusArg = CompiledArgumentDefinition.Builder("rsvpStatus").build()

    val afterArg2 = CompiledArgumentDefinition.Builder("after").build()

    val firstArg3 = CompiledArgumentDefinition.Builder("first").build()

    val afterArg3 = CompiledArgumentDefinition.Builder("after").build()

    val firstArg4 = CompiledArgumentDefinition.Builder("first").build()

    val type = ObjectType(
        "SocialProfile",
        emptyList(),
        listOf(
            BlockableInterfaceType.type,
            NodeInterfaceType.type,
        ),
        emptyList(),
    )
}

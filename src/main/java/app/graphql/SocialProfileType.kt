package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

internal object SocialProfileType {
    val firstArg = g_2("first")

    val afterArg = g_2("after")

    val eventStatusArg = g_2("eventStatus")

    /**
     * "first" and "after" repeat, so numeric suffixes keep each property name unique.
     */
    val firstArg2 = g_2("first")

    val rsvpStatusArg = g_2("rsvpStatus")

    val afterArg2 = g_2("after")

    val firstArg3 = g_2("first")

    val afterArg3 = g_2("after")

    val firstArg4 = g_2("first")

    /**
     * SocialProfile implements two interfaces, Blockable and Node.
     */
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

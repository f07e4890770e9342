package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

internal object DiscoveryType {
    val afterArg = g_2("after")

    val firstArg = g_2("first")

    val hubIdArg = g_2("hubId")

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

package app.graphql

import com.apollographql.apollo.api.ObjectType
import com.apollographql.apollo.api.g_2

object EnrichedEventCategoryType {
    /**
     * Both properties pass the same literal "first" to g_2 under different names.
     */
    val firstArgument = g_2("first")
    val firstAltArgument = g_2("first")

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

/*
 * Holds the Apollo ObjectType "EvleZaForDatesError", constructed once with all three list
 * arguments empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.graphql

import com.apollographql.apollo.api.ObjectType

object EvleZaForDatesErrorType {
    val type = ObjectType(
        "EvleZaForDatesError",
        emptyList(),
        emptyList(),
        emptyList(),
    )
}
